package coroutines.android;

import context.ExecutionContext;

import coroutines.BaseDispatcher;
import coroutines.Delay;
import coroutines.Disposable;

import internal.ConstructorMarker;

public abstract class AndroidDispatcher extends BaseDispatcher implements Delay {
    public AndroidDispatcher() {
    }

    /**
     * The marker is ignored. It only gives a distinct signature and delegates to the no-argument
     * constructor.
     */
    public AndroidDispatcher(ConstructorMarker marker) {
        this();
    }

    @Override
    public Disposable invokeOnTimeout(long timeMillis, Runnable block, ExecutionContext context) {
        // Timeouts are not specialized here; scheduling falls back to Delay's default
        // implementation.
        return Delay.Defaults.invokeOnTimeout(timeMillis, block, context);
    }
}
