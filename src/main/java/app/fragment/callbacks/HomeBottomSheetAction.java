/*
 * Builds a fresh bottom-sheet menu on each invoke and wires six rows to actions on the home
 * fragment. The steps run in this order: stop if there is no context, create the six actions,
 * inflate the sheet, restyle it when the measurement flag is set, tie the dialog to the fragment's
 * lifecycle through a DismissOnDestroyObserver, attach debounced click listeners, then show. The
 * dialog is reachable only from the row wrappers and the observer, which each receive it. The
 * isShowing check stops show from being called on a dialog that is already visible.
 */
package app.fragment.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.clicks.ClickExtensions;
import app.dialogs.CallbackThenDismissFive;
import app.dialogs.CallbackThenDismissFour;
import app.dialogs.CallbackThenDismissOne;
import app.dialogs.CallbackThenDismissSix;
import app.dialogs.CallbackThenDismissThree;
import app.dialogs.CallbackThenDismissTwo;
import app.dialogs.DismissOnDestroyObserver;
import app.util.AnalyticsUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

import java.util.ArrayList;

/**
 * Shows the home menu as a bottom sheet dialog.
 */
public final class HomeBottomSheetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public HomeBottomSheetAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Context context = fragment.getContext();
        // getContext returns null when the fragment is not attached. In that case nothing is built
        // and no dialog appears.
        if (context == null) return kotlin.Unit.INSTANCE;

        // lifecycle from fragment
        androidx.lifecycle.Lifecycle activityLifecycle = fragment.getLifecycle();

        // Actions capturing 'fragment' (NOT capturing local dialog itself)
        HomeClearCanvasAction actionNew = new HomeClearCanvasAction(fragment);
        HomeBackgroundAction actionBg = new HomeBackgroundAction(fragment);
        RequestStoragePermission actionGallery = new RequestStoragePermission(fragment);
        SaveCanvasToCache actionSave = new SaveCanvasToCache(fragment);
        ExportBitmap actionPrint = new ExportBitmap(fragment);
        HomeExitAction actionExit = new HomeExitAction(fragment);

        // Inflate dialog view
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        // With a null root the inflated view is returned unattached, so it can be handed to
        // setContentView as the sheet's content.
        View view = android.view.LayoutInflater.from(context).inflate(R.layout.bottom_sheet, null);
        dialog.setContentView(view);

        // Restyling happens only under this flag. The menu root gets the rounded-top background,
        // the six row views get a fixed background colour and the six labels get white text.
        // findViewById may return null entries in these lists, and the per-item checks skip them.
        if (AnalyticsUtils.measurementEnabled) {
            LinearLayout root = (LinearLayout) view.findViewById(R.id.rootMenu);
            if (root != null) root.setBackgroundResource(R.drawable.bg_radius_top_22);

            for (View v : (ArrayList<View>) AnalyticsUtils.arrayListOf(new View[]{
                    view.findViewById(R.id.viewTu),
                    view.findViewById(R.id.viewBg),
                    view.findViewById(R.id.viewFlash),
                    view.findViewById(R.id.viewSync),
                    view.findViewById(R.id.viewSpeed),
                    view.findViewById(R.id.viewBlock)})) {
                if (v != null) v.setBackgroundColor(Color.parseColor("#2c2c2e"));
            }
            for (TextView tv : (ArrayList<TextView>) AnalyticsUtils.arrayListOf(new TextView[]{
                    (TextView) view.findViewById(R.id.tvTu),
                    (TextView) view.findViewById(R.id.tvBg),
                    (TextView) view.findViewById(R.id.tvFlash),
                    (TextView) view.findViewById(R.id.tvSync),
                    (TextView) view.findViewById(R.id.tvSpeed),
                    (TextView) view.findViewById(R.id.tvBlock)})) {
                if (tv != null) tv.setTextColor(Color.WHITE);
            }
        }

        // register lifecycle observer
        activityLifecycle.addObserver(new DismissOnDestroyObserver(dialog));

        // Wire click listeners
        RelativeLayout rlNew = (RelativeLayout) view.findViewById(R.id.rlNew);
        // Every row uses the same 500 ms safe-click interval. Each row has its own wrapper class,
        // and each wrapper pairs its action with this same dialog.
        if (rlNew != null) ClickExtensions.setSafeClickListener(rlNew, 500L, new CallbackThenDismissOne(actionNew, dialog));

        RelativeLayout rlBg = (RelativeLayout) view.findViewById(R.id.rlBg);
        if (rlBg != null) ClickExtensions.setSafeClickListener(rlBg, 500L, new CallbackThenDismissTwo(actionBg, dialog));

        RelativeLayout rlPhoto = (RelativeLayout) view.findViewById(R.id.rlPhoto);
        if (rlPhoto != null) ClickExtensions.setSafeClickListener(rlPhoto, 500L, new CallbackThenDismissThree(actionGallery, dialog));

        RelativeLayout rlShare = (RelativeLayout) view.findViewById(R.id.rlShare);
        if (rlShare != null) ClickExtensions.setSafeClickListener(rlShare, 500L, new CallbackThenDismissFour(actionSave, dialog));

        RelativeLayout rlPrint = (RelativeLayout) view.findViewById(R.id.rlPrint);
        if (rlPrint != null) ClickExtensions.setSafeClickListener(rlPrint, 500L, new CallbackThenDismissFive(actionPrint, dialog));

        RelativeLayout rlSetting = (RelativeLayout) view.findViewById(R.id.rlSetting);
        // The settings row is wired to the exit action.
        if (rlSetting != null) ClickExtensions.setSafeClickListener(rlSetting, 500L, new CallbackThenDismissSix(actionExit, dialog));

        // dialog.show()
        if (!dialog.isShowing()) dialog.show();

        return kotlin.Unit.INSTANCE;
    }
}
