/*
 * Runs one of two deferred actions chosen by caseIndex. Index 0 logs that a messaging service
 * overran its time and releases that wake. Any other index asks the main activity to show an ad
 * and then run ExitDismissAction.
 */
package app.tasks

import android.util.Log
import app.fragment.callbacks.ExitDismissAction
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.ExitFragment

class TimeoutTask(val target: Any, val caseIndex: Int) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                val wake = target as MessagingTask.Wake
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: ${wake.intent.action} Releasing WakeLock."
                )
                // The release happens even though the service never finished, so the wake lock is
                // not held indefinitely.
                wake.release()
            }
            else -> {
                val frag = target as ExitFragment
                // This throws if the fragment is detached or hosted by a different activity.
                val act = frag.activity as MainActivity
                act.showAdThenCallback(ExitDismissAction(frag))
            }
        }
    }
}
