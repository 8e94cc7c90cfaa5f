package app.fragment.callbacks

import androidx.fragment.app.Fragment
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * A step of the ad flow on the home or exit screen: mode 1 lists the pictures after an
 * interstitial, mode 2 shows the Unity ad and then goes on after the prompt, anything else
 * closes the app.
 */
class DelayedFragmentRunnable(val target: Any, val mode: Int) : Runnable {
    override fun run() {
        // Modes 1 and 2 need a HomeFragment. The fallback takes any fragment, but requireActivity
        // throws once that fragment is detached.
        when (mode) {
            1 -> HomeMediaRunnable(target as HomeFragment, 1).run()
            2 -> ((target as HomeFragment).activity as MainActivity).showAdThenCallback(HomeContinueCallback(target))
            else -> (target as Fragment).requireActivity().finish()
        }
    }
}
