package coroutines.android;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerDispatcher handler;
    public final Runnable runnable;

    public HandlerDisposable(HandlerDispatcher handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        HandlerDispatcher dispatcher = this.handler;
        Runnable runnable = this.runnable;
        // Removes the runnable from the dispatcher's handler, so it does not run if it is still
        // pending.
        dispatcher.handler.removeCallbacks(runnable);
    }
}
