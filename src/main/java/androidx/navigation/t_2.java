package androidx.navigation;

import com.simplemobiletools.commons.extensions.IntKt;
import com.unity3d.scar.adapter.common.Utils;

/** Static helpers from several libraries that R8 merged into one holder; each hands on to its own library. */
public final class t_2 {
    private t_2() {}

    /** Unity SCAR's Utils.runOnUiThread. */
    public static void o(Runnable runnable) {
        Utils.runOnUiThread(runnable);
    }

    /** Simple Mobile Tools' Int.getContrastColor. */
    public static int k(int color) {
        return IntKt.getContrastColor(color);
    }
}
