/*
 * Each call keeps its own last-run time inside the listener closure, so views debounce
 * independently; setClickWithDelay just forwards to setSafeClickListener.
 */
package app.clicks

import android.os.SystemClock
import android.view.View

/**
 * Debounced clicks: the action runs at most once per interval.
 */
object ClickExtensions {
    @JvmStatic
    fun setSafeClickListener(view: View, interval: Long, action: () -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // With interval 500 and a last run at 1000 ms, a click at 1400 is dropped without
            // moving last, and one at 1600 runs.
            if (last == 0L || now - last >= interval) {
                last = now
                action()
            }
        }
    }

    @JvmStatic
    fun setClickWithDelay(view: View, interval: Long, action: () -> Unit) = setSafeClickListener(view, interval, action)
}
