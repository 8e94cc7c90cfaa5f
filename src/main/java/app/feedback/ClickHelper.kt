package app.feedback

import android.view.View
import app.clicks.ClickExtensions

/**
 * Click bindings that run the action at most once per interval.
 */
object ClickHelper {
    /**
     * Follows the same rule as ClickExtensions, so the first click always runs.
     */
    @JvmStatic
    fun bindClick(view: View, interval: Long, action: () -> Unit) = ClickExtensions.setSafeClickListener(view, interval, action)

    /** A touch binding that shrinks the view while pressed and runs the action on release. */
    @JvmStatic
    fun bindTap(view: View, interval: Long, action: () -> Unit) =
        view.setOnTouchListener(DebouncedClickListener(interval, action))

    /**
     * INVISIBLE and GONE both count as not shown, and the parents' visibility is not checked.
     */
    @JvmStatic
    fun isShown(view: View) = view.visibility == View.VISIBLE
}
