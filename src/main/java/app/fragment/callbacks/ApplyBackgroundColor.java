/*
 * Handles the result of a two-argument color picker. When the first argument is true, it stores
 * the picked color in shared preferences, applies it to the fragment's canvas, and reloads any
 * pending image.
 */
package app.fragment.callbacks;

import android.net.Uri;

import com.velmelix.ipencil.drawios.ui.HomeFragment;

public final class ApplyBackgroundColor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final HomeFragment fragment;

    public ApplyBackgroundColor(HomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object ok, Object picked) {
        // Both arguments arrive untyped, so a non-Boolean first argument or a non-Number second
        // argument fails with ClassCastException.
        boolean confirmed = ((Boolean) ok).booleanValue();
        int color = ((Number) picked).intValue();
        if (confirmed) {
            app.config.ConfigExtensions.getConfig(fragment.requireActivity()).prefs.edit().putInt("canvas_background_color", color).apply();
            fragment.setCanvasBackgroundColor(color);
            Uri pendingUri = fragment.getPendingUri();
            if (pendingUri != null) {
                HomeFragment.loadImage(fragment,pendingUri);
            }
        }
        return kotlin.Unit.INSTANCE;
    }


}
