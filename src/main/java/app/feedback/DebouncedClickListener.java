/*
 * Touch listener that shrinks a view to 98% on touch down as pressed feedback and restores full
 * size when the gesture ends, is cancelled or leaves the view. It runs the callback on touch up
 * only if enough time has passed since the last accepted click.
 */
package app.feedback;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class DebouncedClickListener implements View.OnTouchListener {

    /**
     * Minimum gap in milliseconds between two accepted clicks, measured with
     * SystemClock.elapsedRealtime().
     */
    public final long minIntervalMs;


    public final Function0<Unit> onClick;


    /**
     * Elapsed-realtime timestamp of the last click that ran onClick. It starts at 0, so the first
     * touch up fires once device uptime is at least minIntervalMs.
     */
    public long lastClickTime;

    /**
     * The view's frame in parent coordinates, taken at touch down. It is null until the first
     * ACTION_DOWN and is not reset afterwards.
     */
    public Rect pressedBounds;

    public DebouncedClickListener(long minIntervalMs, Function0<Unit> onClick) {
        this.minIntervalMs = minIntervalMs;
        this.onClick = onClick;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            pressedBounds = new Rect(
                    v.getLeft(),
                    v.getTop(),
                    v.getRight(),
                    v.getBottom());
            v.setScaleX(0.98f);
            v.setScaleY(0.98f);
        } else {
            // The press is cancelled once the pointer leaves the bounds captured on touch down.
            if (pressedBounds != null) {
                Intrinsics.checkNotNull(pressedBounds);
                // Event coordinates are relative to the view, so adding left and top moves them
                // into the parent space of pressedBounds. Returning false leaves this event
                // unconsumed.
                if (!pressedBounds.contains(
                        v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    return false;
                }
            }
            if (event.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                v.setScaleX(1f);
                v.setScaleY(1f);
                // With minIntervalMs 500 and the last click at 1000, an up at 1300 gives 300 and
                // is ignored, while an up at 1500 fires.
                if (SystemClock.elapsedRealtime() - lastClickTime >= minIntervalMs) {
                    lastClickTime = SystemClock.elapsedRealtime();
                    onClick.invoke();
                }
            }
        }
        return true;
    }

}
