package app.fragment.callbacks;

import android.net.Uri;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * On confirmation, stores the chosen background color, applies it, and reloads any loaded image
 * over it.
 */
public final class ApplyBackgroundColor extends fb.g_2 implements eb.p_2 {

    public final HomeFragment fragment;

    public ApplyBackgroundColor(HomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int intValue = ((Number) obj2).intValue();
        // A false first argument means cancel; nothing changes.
        if (booleanValue) {
            android.support.v4.media.b_2.g(c9.b_2.p(fragment.g0()).b, "canvas_background_color", intValue);
            fragment.setCanvasBackgroundColor(intValue);
            Uri fromFile = fragment.imageUri;
            if (fromFile != null) {
                HomeFragment.loadImage(fragment,fromFile);
            }
        }
        return wa.i.a;
    }


}
