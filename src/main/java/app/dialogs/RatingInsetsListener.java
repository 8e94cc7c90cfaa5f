/*
 * A stateless shared listener set on RatingDialog's decor view; it consumes the system window
 * insets and returns the result, so the decor view's children are not given those insets.
 */
package app.dialogs;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class RatingInsetsListener implements View.OnApplyWindowInsetsListener {
    public static final RatingInsetsListener INSTANCE = new RatingInsetsListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int i = RatingController.RatingDialog.initialValue;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        return insets.consumeSystemWindowInsets();
    }
}
