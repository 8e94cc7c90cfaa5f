/*
 * hide keeps the layout space and collapse frees it; toggleVisibility turns INVISIBLE or GONE into
 * VISIBLE.
 */
package app.helpers

import android.view.View

object ViewExtensions {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun collapse(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun toggleVisibility(view: View) {
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
