/*
 * Runs one of three delayed steps chosen by mode. The type of target must match that mode: an
 * ExitFragment for 0 and 1, and a ProgressDialogHelper otherwise, or the cast throws
 * ClassCastException.
 */
package app.fragment.callbacks

import android.os.Handler
import android.os.Looper
import app.dialogs.ProgressDialogHelper
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.ExitFragment

class ExitFragmentRunnable(
    val target: Any,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = target as ExitFragment
                (fragment.activity as MainActivity).showInterstitial()
                Handler(Looper.getMainLooper())
                    .postDelayed(DelayedFragmentRunnable(fragment, 3), 110L)
            }
            1 -> {
                val fragment = target as ExitFragment
                fragment.requireActivity().finish()
            }
            else -> {
                val helper = target as ProgressDialogHelper
                // Any exception from checking or dismissing the dialog is swallowed, so the
                // runnable ends quietly instead of crashing.
                try {
                    if (helper.getDialog().isShowing) {
                        helper.getDialog().dismiss()
                    }
                } catch (e: Exception) {
                    // Ignore
                }
            }
        }
    }
}
