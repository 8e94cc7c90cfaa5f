package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;
import java.util.Objects;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class SwipeDismissDelegate implements AccessibilityViewCommand {

    public final SwipeDismissBehavior stateSettlerTracker;

    public SwipeDismissDelegate(SwipeDismissBehavior stateSettlerTracker) {
        this.stateSettlerTracker = stateSettlerTracker;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Returns false and leaves the view untouched when s(view) rejects it; only an accepted
        // view is moved and hidden.
        if (this.stateSettlerTracker.canSwipeDismissView(view)) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            boolean isRtl = view.getLayoutDirection() == 1;
            int behavior = swipeDirection(this.stateSettlerTracker);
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

    /** The behavior's swipe direction, which SwipeDismissBehavior keeps package-private. */
    private static int swipeDirection(SwipeDismissBehavior behavior) {
        try {
            Field field = SwipeDismissBehavior.class.getDeclaredField("swipeDirection");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            return SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        }
    }
}
