package app.fragment.callbacks

import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * The colour picker's result after the ad step: the chosen colour becomes the brush colour.
 */
class HomePickerCallback(val fragment: HomeFragment) : (Boolean, Int) -> Unit {
    override fun invoke(ok: Boolean, color: Int) {
        // ok and color are passed on unchanged.
        HomePageSelectAction(fragment).invoke(ok, color)
    }
}
