package app.fragment.callbacks;

import android.net.Uri;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

/**
 * On confirmation, stores the chosen background color, applies it, and reloads any loaded image
 * over it.
 */
public final class ApplyBackgroundColor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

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
            app.config.ConfigExtensions.getConfig(fragment.requireActivity()).prefs.edit().putInt("canvas_background_color", intValue).apply();
            fragment.setCanvasBackgroundColor(intValue);
            Uri fromFile = fragment.getPendingUri();
            if (fromFile != null) {
                HomeFragment.loadImage(fragment,fromFile);
            }
        }
        return kotlin.Unit.INSTANCE;
    }


}
