/*
 * Abstract main-thread coroutine dispatcher that also implements Delay; timeout scheduling is
 * handed to the library's default Delay implementation, while dispatching is left to subclasses.
 */
package coroutines.android;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AndroidDispatcher extends MainCoroutineDispatcher implements Delay {
    public AndroidDispatcher() {
    }

    /**
     * The marker argument is ignored; this only forwards to the no-argument constructor.
     */
    public AndroidDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }
}
