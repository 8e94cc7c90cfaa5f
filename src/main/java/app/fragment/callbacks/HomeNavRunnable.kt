/*
 * Dispatches home-screen steps by mode. Modes 0 and 2 show the interstitial and chain to another
 * runnable 110 ms later: HomeFragmentRunnable in mode 0, or HomeMediaRunnable in mode 1, which
 * starts LifecycleHelper. Mode 1 navigates to the exit screen, and any other value calls
 * HomeFragment.continueAfterDelay.
 */
package app.fragment.callbacks

import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.iphonedraw.R
import com.velmelix.ipencil.drawios.ui.HomeFragment

class HomeNavRunnable(
    val fragment: HomeFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = fragment
                (fragment.activity as MainActivity).showInterstitial()
                Handler(Looper.getMainLooper())
                    .postDelayed(HomeFragmentRunnable(fragment, 0), 110)
            }
            1 -> {
                val fragment = fragment
                val controller = NavHostFragment.findNavController(fragment)
                // NavController throws IllegalArgumentException for an action the current
                // destination does not define, so navigation happens only from home. A late or
                // repeated run is skipped, and a null current destination also compares unequal
                // and is skipped.
                if (controller.currentDestination?.id == R.id.homeFragment) {
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_homeFragment_to_exitFragment)
                }
            }
            2 -> {
                val fragment = fragment
                (fragment.activity as MainActivity).showInterstitial()
                Handler(Looper.getMainLooper())
                    .postDelayed(HomeMediaRunnable(fragment, 1), 110)
            }
            else -> {
                val fragment = fragment
                HomeFragment.continueAfterDelay(fragment)
            }
        }
    }
}
