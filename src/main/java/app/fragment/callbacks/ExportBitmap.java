package app.fragment.callbacks;

import com.velmelix.ipencil.drawios.customview.MyCanvas;
import com.velmelix.ipencil.drawios.iphonedraw.R;
import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * Exports the canvas bitmap under the app name; any failure is shown to the user, not thrown.
 */
public final class ExportBitmap extends fb.g_2 implements eb.a_2 {

    public final HomeFragment fragment;

    public ExportBitmap(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        int state = HomeFragment.sharedState;
        a1.b_2 bitmapExporter = new a1.b_2(fragment.h0());
        bitmapExporter.b = 1;
        try {
            bitmapExporter.b(fragment.G(R.string.app_name),
                    ((MyCanvas) fragment.findCachedViewById(R.id.my_canvas)).getBitmap());
        } catch (Exception e) {
            v9.e_2.n(fragment.g0(), e, 0, 2);
        }

        return wa.i.a;
    }



}
