/*
 * Runs one of two steps chosen by mode. Mode 0 shows the interstitial and 110 ms later posts
 * DelayedFragmentRunnable in mode 1. Any other mode starts LifecycleHelper with the fragment's
 * context and lifecycle and a HomeLoadCallback.
 */
package app.fragment.callbacks

import android.os.Handler
import android.os.Looper
import app.helpers.LifecycleHelper
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.HomeFragment

class HomeMediaRunnable(
    val fragment: HomeFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = fragment
                (fragment.activity as MainActivity).showInterstitial()
                Handler(Looper.getMainLooper())
                    .postDelayed(DelayedFragmentRunnable(fragment, 1), 110)
            }
            else -> {
                val fragment = fragment
                // The same requireContext() value is passed as both of the first two arguments,
                // and requireContext throws if the fragment is not attached.
                LifecycleHelper.start(
                    fragment.requireContext(),
                    fragment.requireContext(),
                    fragment.lifecycle,
                    HomeLoadCallback(fragment)
                )
            }
        }
    }
}
