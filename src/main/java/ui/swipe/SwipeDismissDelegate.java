/*
 * Carries out an accessibility dismiss action for a SwipeDismissBehavior: when the behavior
 * accepts the view, perform shifts it one full width sideways and makes it fully transparent. The
 * side depends on the swipe direction, which is read from the behavior by reflection, and on the
 * view's layout direction.
 */
package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.reflect.Field;
import java.util.Objects;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class SwipeDismissDelegate implements AccessibilityViewCommand {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissDelegate(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Returns false and changes nothing when canSwipeDismissView rejects it; only an accepted
        // view is moved and hidden.
        if (this.behavior.canSwipeDismissView(view)) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = swipeDirection(this.behavior);
            // Slide the view off toward the side the swipe direction points to.
            boolean dismissToLeft = (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                    || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
            // Example: with END_TO_START in a left-to-right layout, dismissToLeft is true, so a
            // view 300 wide is offset by -300; with SWIPE_DIRECTION_ANY neither case matches and
            // it moves by +300.
            int width = view.getWidth();
            int offset;
            if (dismissToLeft) {
                offset = -width;
            } else {
                offset = width;
            }
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0f);
            Objects.requireNonNull(this.behavior);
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
            // If the field is missing or cannot be read, the method falls back to
            // SWIPE_DIRECTION_ANY, which makes perform slide the view to the right.
            return SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
        }
    }
}
