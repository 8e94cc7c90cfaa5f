/*
 * Decides what leaving the exit screen does, based on the stored config and a debug flag. When a
 * prompt is both enabled and due, or else when debug is on, it asks MainActivity for data first
 * and posts a follow-up runnable on the main looper 500 ms later. Otherwise it pops the fragment's
 * back stack.
 */
package app.fragment.callbacks

import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.findNavController
import app.extensions.Extensions
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.ExitFragment
import app.util.AnalyticsUtils

class ExitFragmentAction(
    val fragment: ExitFragment
) : () -> Unit {

    override fun invoke() {
        // Both checks must hold, so a prompt that is due but disabled falls through to the debug
        // branch.
        if (Extensions.getConfig(fragment.requireContext()).isPromptEnabled() &&
            Extensions.getConfig(fragment.requireContext()).isPromptDue()) {
            val handler = Handler(Looper.getMainLooper())
            (fragment.activity as MainActivity).requestDataPrompt()
            handler.postDelayed(app.actions.DelayedAction(fragment, 1), 500)
        } else if (AnalyticsUtils.debugEnabled) {
            (fragment.activity as MainActivity).requestDataIfReady()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(app.actions.ActionTask(fragment, 3), 500)
        } else {
            fragment.findNavController().popBackStack()
        }
    }
}
