/*
 * Shared one-argument Kotlin lambda that passes its list to a ProcessPurchasesContinuation
 * coroutine launched on the IO dispatcher. It returns Unit without waiting for the coroutine.
 */
package app.iap;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ProcessPurchasesLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ProcessPurchasesLauncher INSTANCE = new ProcessPurchasesLauncher();

    public ProcessPurchasesLauncher() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
    	final List list = (List) o;
        // A null argument throws here, before any coroutine starts.
        Intrinsics.checkNotNullParameter(list, "it");

        // Each call builds its own scope, so the job is not tied to the caller or cancelled with
        // it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessPurchasesContinuation(list, null));

        return kotlin.Unit.INSTANCE;
    }
}
