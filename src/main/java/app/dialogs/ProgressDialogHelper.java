/*
 * Builds and shows a non-cancelable progress dialog from an inflated layout, with optional message
 * text, a spinner tinted with main_color, and light colors when measurement is off. showProgress
 * creates a fresh ProgressDialog on each call and stores it in the dialog field that getDialog
 * reads. It then schedules ExitFragmentRunnable, built with this helper, to run on the main thread
 * three seconds later.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.fragment.callbacks.ExitFragmentRunnable;
import app.util.AnalyticsUtils;

import com.velmelix.ipencil.drawios.iphonedraw.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogHelper {
    /**
     * Overwritten by every showProgress call, so getDialog returns the most recent dialog; the
     * field is null until the first call.
     */
    public ProgressDialog dialog;

    public static final class ProgressDialog extends Dialog {
        public static final int initialValue = 0;

        public ProgressDialog(Context context) {
            // Applies CustomDialogTheme, then paints the window root with dialogBackground; a null
            // window, decor view or root view skips that step.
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
                    // The shared listener consumes system window insets at the decor view, so they
                    // are not passed on to its children.
                    decorView.setOnApplyWindowInsetsListener(ProgressInsetsListener.INSTANCE);
                }
            }
        }
    }

    /**
     * Valid only after showProgress has assigned the dialog; before that, Intrinsics.throwUninitializedPropertyAccessException is called and the
     * method throws instead of returning null.
     */
    public final ProgressDialog getDialog() {
        ProgressDialog progressDialog = this.dialog;
        if (progressDialog != null) {
            return progressDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    public final Dialog showProgress(Context context, CharSequence message) {
        // Precondition: context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "context as Activity).layoutInflater");
        View view = layoutInflater.inflate(R.layout.progress_dialog_view, null);
        // A null message leaves the layout's own text in tv_2.
        if (message != null) {
            ((TextView) view.findViewById(R.id.tv_2)).setText(message);
        }
        Drawable drawable = ((ProgressBar) view.findViewById(R.id.cp_pbar)).getIndeterminateDrawable();
        Intrinsics.checkNotNullExpressionValue(drawable, "view.cp_pbar.indeterminateDrawable");
        Resources resources = activity.getResources();
        int color = resources.getColor(R.color.main_color, null);
        // API 29 and above tint through BlendModeColorFilter, and older releases use the
        // PorterDuff overload; both apply SRC_ATOP, so the spinner takes main_color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        // When measurement is disabled, a light background and opaque black text are applied;
        // views missing from the layout are skipped.
        if (!AnalyticsUtils.measurementEnabled) {
            RelativeLayout layout = view.findViewById(R.id.root_ads);
            if (layout != null) {
                layout.setBackgroundResource(R.drawable.background_search_light);
            }
            TextView messageText = view.findViewById(R.id.tv_2);
            if (messageText != null) {
                messageText.setTextColor(Color.BLACK);
            }
            TextView adLabel = view.findViewById(R.id.tv_exit);
            if (adLabel != null) {
                adLabel.setTextColor(Color.BLACK);
            }
        }
        // Must be assigned before the getDialog calls below, which would otherwise throw.
        this.dialog = new ProgressDialog(context);
        getDialog().setContentView(view);
        getDialog().show();
        // With cancelable set to false, neither the back button nor a touch outside closes the
        // dialog.
        getDialog().setCancelable(false);
        // The runnable is built with this helper and kind 2 and fires 3000 ms later, whether or
        // not the dialog is still showing.
        new Handler(Looper.getMainLooper()).postDelayed(new ExitFragmentRunnable(this, 2), 3000);
        return getDialog();
    }
}
