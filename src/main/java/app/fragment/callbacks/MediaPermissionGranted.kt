package app.fragment.callbacks

import android.os.Handler
import android.os.Looper
import app.config.config
import app.util.AnalyticsUtils
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.HomeFragment

/**
 * The photo row once the pictures may be read: after the ad step, when one is due, lists the
 * device's pictures to choose from.
 */
class MediaPermissionGranted(val fragment: HomeFragment) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        val handler = Handler(Looper.getMainLooper())
        // Both prompt checks come first, and the debug branch runs only when no prompt is due.
        if (fragment.requireContext().config.isPromptEnabled() && fragment.requireContext().config.isPromptDue()) {
            (fragment.activity as MainActivity).requestDataPrompt()
            // Runs 500 ms later on the main thread, whether or not the prompt was shown.
            handler.postDelayed(HomeNavRunnable(fragment, 2), 500)
        } else if (AnalyticsUtils.debugEnabled) {
            (fragment.activity as MainActivity).requestDataIfReady()
            handler.postDelayed(HomeDialogRunnable(fragment, 0), 500)
        } else {
            // Without a due prompt or the debug flag, the pictures are listed at once.
            HomeMediaRunnable(fragment, 1).run()
        }
    }
}
