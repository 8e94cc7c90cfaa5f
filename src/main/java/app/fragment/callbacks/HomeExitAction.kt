/*
 * Applies the same gate as ExitFragmentAction to the home screen. A prompt that is enabled and due
 * leads to HomePromptRunnable mode 2 after 500 ms, debug mode leads to DelayedFragmentRunnable
 * mode 2 after 500 ms, and otherwise HomeFragment.continueAfterPrompt runs at once.
 */
package app.fragment.callbacks

import android.os.Handler
import android.os.Looper
import app.extensions.Extensions
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.HomeFragment
import app.util.AnalyticsUtils

class HomeExitAction(
    val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        if (Extensions.getConfig(fragment.requireContext()).isPromptEnabled() &&
            Extensions.getConfig(fragment.requireContext()).isPromptDue()) {
            // The handler is bound to the main looper, so the posted runnable runs on the UI
            // thread.
            val handler = Handler(Looper.getMainLooper())
            (fragment.activity as MainActivity).requestDataPrompt()
            handler.postDelayed(HomePromptRunnable(fragment, 2), 500)
        } else if (AnalyticsUtils.debugEnabled) {
            (fragment.activity as MainActivity).requestDataIfReady()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(DelayedFragmentRunnable(fragment, 2), 500)
        } else {
            HomeFragment.continueAfterPrompt(fragment)
        }
    }
}
