/*
 * Handle returned for a scheduled runnable; disposing it removes that runnable from the
 * dispatcher's handler, so a run that is still pending is cancelled.
 */
package coroutines.android;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerDispatcher dispatcher;
    public final Runnable runnable;

    public HandlerDisposable(HandlerDispatcher dispatcher, Runnable runnable) {
        this.dispatcher = dispatcher;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        dispatcher.handler.removeCallbacks(runnable);
    }
}
