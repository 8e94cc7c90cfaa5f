/*
 * Opens the policy screen from settings, but only while the settings destination is current.
 */
package app.fragment.callbacks

import androidx.navigation.fragment.findNavController
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.iphonedraw.R
import com.velmelix.ipencil.drawios.ui.SettingFragment

class SettingPolicyAction(
    val fragment: SettingFragment
) : () -> Unit {

    override fun invoke() {
        val activity = fragment.activity as MainActivity
        val controller = fragment.findNavController()
        // The !! throws if no destination is current. The id check stops a repeated tap from
        // calling an action the new destination does not define.
        if (controller.currentDestination!!.id == R.id.settingFragment) {
            fragment.findNavController()
                .navigate(R.id.action_settingFragment_to_policyFragment)
        }
    }
}
