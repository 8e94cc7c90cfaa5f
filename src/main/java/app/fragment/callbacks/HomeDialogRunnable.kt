package app.fragment.callbacks

import app.hexcolor.HexColorDialog
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * Mode 0 and the else branch both show an ad before their callback runs; mode 1 opens a colour
 * picker without an ad.
 */
class HomeDialogRunnable(
    val fragment: HomeFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = fragment
                (fragment.activity as MainActivity).showAdThenCallback(HomeActionCallback(fragment))
            }
            1 -> {
                val fragment = fragment
                // Building the dialog is the whole action here, and its result is never stored.
                HexColorDialog(
                    fragment.requireActivity(),
                    fragment.pickerPath,
                    false,
                    false,
                    null,
                    HomePickerCallback(fragment)
                )
            }
            else -> {
                val fragment = fragment
                (fragment.activity as MainActivity).showAdThenCallback(HomeContinueCallback(fragment))
            }
        }
    }
}
