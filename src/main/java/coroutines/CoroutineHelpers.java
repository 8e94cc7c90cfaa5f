package coroutines;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Kotlin's closeFinally and kotlinx.coroutines' launch (default-argument form), under the names App.java uses. */
public final class CoroutineHelpers {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        return c9.b_2.y(scope, context, start, block, mask, unused);
    }
}
