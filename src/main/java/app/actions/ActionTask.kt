/*
 * Runs one of six deferred actions chosen by caseIndex, casting target to the type its branch
 * expects. If the index and target don't match, the cast throws ClassCastException when the task
 * runs. The branches share no state except what their targets hold.
 */
package app.actions

import app.fragment.callbacks.ExitNavigateAction
import app.iap.TaskCallbacks
import app.tasks.PrefsStringList
import app.work.PendingWork
import com.velmelix.ipencil.drawios.MainActivity
import com.velmelix.ipencil.drawios.ui.ExitFragment
import com.simplemobiletools.commons.views.FastScroller
import com.simplemobiletools.commons.views.PatternTab

class ActionTask(val target: Any, val caseIndex: Int) : Runnable {

    override fun run() {
        when (caseIndex) {
            0 -> {
                val host = target as TaskHost
                host.liveData.post(TaskCallbacks(host, 1))
            }
            1 -> {
                val pendingWork = target as PendingWork
                pendingWork.setActive(false)
            }
            2 -> {
                val prefsStringList = target as PrefsStringList
                // Holding the list's monitor keeps the list from changing while the string is
                // joined. commit() writes synchronously, unlike apply(). For example, values [a,
                // b] with separator "," are stored as "a,b,".
                synchronized(prefsStringList.values) {
                    // Every value is stored followed by the separator.
                    prefsStringList.prefs.edit()
                        .putString(prefsStringList.key, prefsStringList.values.joinToString("") { it + prefsStringList.separator })
                        .commit()
                }
            }
            3 -> {
                val frag = target as ExitFragment
                val act = frag.activity as MainActivity
                // The fragment must be attached to a MainActivity, or the cast throws.
                act.showAdThenCallback(ExitNavigateAction(frag))
            }
            4 -> {
                val scroller = target as FastScroller
                // This only fades the view to fully transparent. It is not hidden or removed from
                // layout.
                scroller.p!!.animate().alpha(0f).start()
            }
            else -> {
                // Every index other than 0 to 4 lands here, not only 5.
                val tab = target as PatternTab
                tab.hashListener.a(tab.n, 0)
            }
        }
    }
}
