/*
 * Sends the current canvas bitmap to the Android print framework, titled with the app name. Any
 * exception from the view cast, the bitmap lookup or the print call is shown as an error toast
 * instead of propagating.
 */
package app.fragment.callbacks;

import app.toast.Toaster;
import com.velmelix.ipencil.drawios.customview.MyCanvas;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

public final class ExportBitmap extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final HomeFragment fragment;

    public ExportBitmap(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int state = HomeFragment.sharedState;
        androidx.print.PrintHelper printHelper = new androidx.print.PrintHelper(fragment.requireContext());
        // SCALE_MODE_FIT scales the whole drawing to fit inside the page, which may leave margins.
        printHelper.setScaleMode(androidx.print.PrintHelper.SCALE_MODE_FIT);
        try {
            printHelper.printBitmap(fragment.getString(R.string.app_name),
                    ((MyCanvas) fragment.findCachedViewById(R.id.my_canvas)).getBitmap());
        } catch (Exception e) {
            Toaster.showErrorToast(fragment.requireActivity(), e);
        }

        return kotlin.Unit.INSTANCE;
    }



}
