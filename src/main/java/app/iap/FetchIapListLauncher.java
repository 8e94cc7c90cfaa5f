/*
 * Shared one-argument Kotlin lambda that takes a list and starts a RestorePurchasesContinuation
 * coroutine with it on the IO dispatcher. It returns Unit at once and does not wait for that
 * coroutine.
 */
package app.iap;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FetchIapListLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FetchIapListLauncher INSTANCE = new FetchIapListLauncher();

    public FetchIapListLauncher() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        // Each call creates its own scope, so nothing here keeps, awaits or cancels the launched
        // job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestorePurchasesContinuation(list, null));

        return kotlin.Unit.INSTANCE;
    }
}
