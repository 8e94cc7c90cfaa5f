/*
 * Starts the purchase flow for the "removead" product from the settings screen, and shows a short
 * "Try again" toast if launching throws.
 */
package app.fragment.callbacks

import android.widget.Toast
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.SettingFragment
import app.iap.IapManager

class RemoveAdsAction(
    val fragment: SettingFragment
) : () -> Unit {

    override fun invoke() {
        // The cast sits outside the try, so a failed cast here is not caught.
        val activity = fragment.activity as MainActivity
        try {
            IapManager.launchBillingFlow(activity, "removead")
        } catch (e: Exception) {
            Toast.makeText(activity, "Try again", Toast.LENGTH_SHORT).show()
        }
    }
}
