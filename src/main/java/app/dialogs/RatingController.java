/*
 * Holds the state of a star rating dialog: the callback to notify, the dialog itself, and two
 * flags. The SetNStar actions write those flags, and RateAction reads them to choose between
 * saving and routing to the store page or feedback mail.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import kotlin.jvm.internal.Intrinsics;

public final class RatingController {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;
    public RatingDialog dialog;
    /**
     * True only after SetFiveStarsAction; every other star action sets it back to false.
     */
    public boolean fiveStar;
    /**
     * False until a star action runs; RateAction saves and dismisses only when it is true.
     */
    public boolean rated;

    /**
     * A dialog themed with CustomDialogTheme whose root gets the dialogBackground color and whose
     * decor view consumes system window insets through RatingInsetsListener.
     */
    public static final class RatingDialog extends Dialog {
        public static final int initialValue = 0;

        public RatingDialog(Context context) {
            super(context, R.style.CustomDialogTheme);
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    View rootView = decorView.getRootView();
                    if (rootView != null) {
                        rootView.setBackgroundResource(R.color.dialogBackground);
                    }
                }
            }
            Window window1 = getWindow();
            if (window1 != null) {
                View decorView = window1.getDecorView();
                if (decorView != null) {
                    decorView.setOnApplyWindowInsetsListener(RatingInsetsListener.INSTANCE);
                }
            }
        }
    }

    public RatingController(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        // Rejects a null callback at construction instead of failing later when it is invoked.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    /**
     * Throws through Intrinsics.throwUninitializedPropertyAccessException if the dialog has not yet been assigned.
     */
    public final RatingDialog getDialog() {
        RatingDialog ratingDialog = this.dialog;
        if (ratingDialog != null) {
            return ratingDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
