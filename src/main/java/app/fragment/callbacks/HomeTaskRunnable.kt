/*
 * Runs one of three steps chosen by mode. Modes 0 and 1 show the interstitial and 110 ms later
 * post either HomeDialogRunnable in mode 1, which opens the HexColorDialog picker, or
 * HomeFragmentRunnable in mode 1.
 */
package app.fragment.callbacks

import android.os.Handler
import android.os.Looper
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.HomeFragment

class HomeTaskRunnable(
    val fragment: HomeFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = fragment
                (fragment.activity as MainActivity).showInterstitial()
                Handler(Looper.getMainLooper())
                    .postDelayed(HomeDialogRunnable(fragment, 1), 110)
            }
            1 -> {
                val fragment = fragment
                (fragment.activity as MainActivity).showInterstitial()
                Handler(Looper.getMainLooper())
                    .postDelayed(HomeFragmentRunnable(fragment, 1), 110)
            }
            else -> {
                val fragment = fragment
                // Unlike modes 0 and 1, this path shows no ad and posts nothing.
                HomeFragment.continueAfterPrompt(fragment)
            }
        }
    }
}
