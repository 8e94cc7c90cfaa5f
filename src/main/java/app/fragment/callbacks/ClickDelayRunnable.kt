package app.fragment.callbacks

import androidx.navigation.fragment.findNavController
import com.velmelix.ipencil.drawios.ui.SettingFragment

/** Runs after the settings screen's ad (DelayedAction): leaves the settings screen. */
class ClickDelayRunnable(val target: Any, val mode: Int) : Runnable {

    /**
     * mode is not read here. Any target that isn't a SettingFragment throws.
     */
    override fun run() {
        (target as SettingFragment).findNavController().popBackStack()
    }
}
