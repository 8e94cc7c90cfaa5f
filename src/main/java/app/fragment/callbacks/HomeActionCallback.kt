package app.fragment.callbacks

import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * After the Unity ad of the photo row: lists the pictures.
 */
class HomeActionCallback(val fragment: HomeFragment) : () -> Unit {
    /**
     * This is the same step as mode 1 of DelayedFragmentRunnable, run right away.
     */
    override fun invoke() = HomeMediaRunnable(fragment, 1).run()
}
