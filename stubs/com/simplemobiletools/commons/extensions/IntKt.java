// Stand-in for Simple Mobile Tools Commons (com.simplemobiletools:commons, not served): Int.getContrastColor.
package com.simplemobiletools.commons.extensions;

import android.graphics.Color;

public final class IntKt {
    private IntKt() {}

    /** Dark grey on a light colour, white on a dark one (or on black). */
    public static int getContrastColor(int color) {
        int y = (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000;
        return y >= 149 && color != Color.BLACK ? 0xFF333333 : Color.WHITE;
    }
}
