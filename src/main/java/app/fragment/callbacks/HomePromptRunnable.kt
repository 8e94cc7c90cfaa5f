package app.fragment.callbacks

import android.os.Handler
import android.os.Looper
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * Shows the interstitial, then 110 ms later goes on: mode 0 to the colour picker, 1 to the
 * picture list, anything else to the step after the prompt.
 */
class HomePromptRunnable(val fragment: HomeFragment, val mode: Int) : Runnable {
    override fun run() {
        (fragment.activity as MainActivity).showInterstitial()
        val next = when (mode) {
            0 -> HomeDialogRunnable(fragment, 1)
            1 -> HomeMediaRunnable(fragment, 1)
            else -> HomeTaskRunnable(fragment, 2)
        }
        // The next step does not wait for the ad to close. It runs after a fixed 110 ms.
        Handler(Looper.getMainLooper()).postDelayed(next, 110)
    }
}
