/*
 * A stateless shared listener for ProgressDialog's decor view that returns the insets with system
 * window insets consumed, so views below the decor view receive none.
 */
package app.dialogs;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressInsetsListener implements View.OnApplyWindowInsetsListener {
    public static final ProgressInsetsListener INSTANCE = new ProgressInsetsListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int i = ProgressDialogHelper.ProgressDialog.initialValue;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        return insets.consumeSystemWindowInsets();
    }
}
