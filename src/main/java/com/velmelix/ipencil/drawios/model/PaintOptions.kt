/*
 * Brush settings (color, stroke width, eraser flag) with a text form of the color for export.
 */
package com.velmelix.ipencil.drawios.model

import android.graphics.Color

data class PaintOptions(
        var color: Int = Color.BLACK,
        var strokeWidth: Float = 5f,
        var isEraser: Boolean = false
) {

    fun getColorToExport(): String {
        // Cuts the two alpha hex digits, so Color.BLACK's ff000000 becomes #000000; erasers give
        // none.
        return if (isEraser) "none" else "#${Integer.toHexString(color).substring(2)}"
    }
}
