/*
 * A coroutine dispatcher built on an Android Handler. Blocks are posted to the handler's thread,
 * and delays use postDelayed. Each dispatcher is paired with an immediate twin on the same
 * handler, which runs work in place when the caller is already on that thread.
 */
package coroutines.android;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Runs coroutines on an Android {@link Handler}'s thread (kotlinx-coroutines-android's HandlerContext). The
 * immediate form runs a block at once when already on that thread.
 */
public final class HandlerDispatcher extends AndroidDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;
    private final HandlerDispatcher immediate;

    public HandlerDispatcher(Handler handler) {
        this(handler, false);
    }

    private HandlerDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
        // A normal dispatcher makes its immediate twin once, and the twin points to itself. So
        // getImmediate on either one returns the same immediate dispatcher.
        this.immediate = invokeImmediately ? this : new HandlerDispatcher(handler, true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Only the immediate twin skips dispatch, and only when the current looper is the
        // handler's. The normal dispatcher always posts.
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        // Resumes straight on the handler's thread without dispatching again. If the coroutine is
        // cancelled first, the callback below removes the posted block.
        Runnable block = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
        // Caps the delay at Long.MAX_VALUE / 2, so adding it to the current uptime cannot overflow
        // a long.
        handler.postDelayed(block, Math.min(timeMillis, Long.MAX_VALUE / 2));
        continuation.invokeOnCancellation(cause -> {
            handler.removeCallbacks(block);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        // Uses kotlinx's default delay, which suspends and comes back through
        // scheduleResumeAfterDelay.
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        // Uses the same cap on the delay as scheduleResumeAfterDelay.
        handler.postDelayed(block, Math.min(timeMillis, Long.MAX_VALUE / 2));
        return new HandlerDisposable(this, block);
    }
}
