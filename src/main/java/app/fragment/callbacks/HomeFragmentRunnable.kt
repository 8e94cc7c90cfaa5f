package app.fragment.callbacks

import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * The step after an interstitial: mode 0 goes on to the exit screen, anything else to the step
 * after the delay.
 */
class HomeFragmentRunnable(val fragment: HomeFragment, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 runs the next step at once rather than posting it.
            0 -> HomeNavRunnable(fragment, 1).run()
            else -> HomeFragment.continueAfterDelay(fragment)
        }
    }
}
