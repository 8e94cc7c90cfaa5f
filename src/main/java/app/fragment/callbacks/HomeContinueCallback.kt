package app.fragment.callbacks

import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * After the Unity ad of the settings row: goes on to the settings screen.
 */
class HomeContinueCallback(val fragment: HomeFragment) : () -> Unit {
    /**
     * Mode 2 of DelayedFragmentRunnable shows the Unity ad with this as its callback.
     */
    override fun invoke() = HomeFragment.continueAfterPrompt(fragment)
}
