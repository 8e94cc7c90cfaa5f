package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;
import java.util.WeakHashMap;

import l0.p_2;
import l0.t_2;

import m0.d_2;

public class SwipeDismissDelegate implements d_2 {

    public final SwipeDismissBehavior stateSettlerTracker;

    public SwipeDismissDelegate(SwipeDismissBehavior stateSettlerTracker) {
        this.stateSettlerTracker = stateSettlerTracker;
    }

    @Override
    public boolean a(View view, d_2.a_2 arguments) {
        // Returns false and leaves the view untouched when s(view) rejects it; only an accepted
        // view is moved and hidden.
        if (this.stateSettlerTracker.s(view)) {
            WeakHashMap<View, t_2> map = p_2.a;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean isRtl = view.getLayoutDirection() == 1;
            int behavior = this.stateSettlerTracker.c;
            // Slide the view off toward the side the swipe direction points to.
            boolean dismissToLeft = (behavior == 0 && isRtl) || (behavior == 1 && !isRtl);
            int width = view.getWidth();
            int f;
            if (dismissToLeft) {
                f = -width;
            } else {
                f = width;
            }
            // Shifting by the full width moves the view wholly outside its bounds, e.g. width 300
            // gives -300 or +300.
            view.offsetLeftAndRight(f);
            view.setAlpha(0.0f);
            Objects.requireNonNull(this.stateSettlerTracker);
            return true;
        }
        return false;
    }
}
