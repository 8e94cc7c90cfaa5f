package runnables

import app.fragment.callbacks.ExitNavigateAction
import com.velmelix.ipencil.drawios.ui.ExitFragment

/** The step after the exit screen's interstitial for keep drawing: back to the drawing screen. */
class DelayedCallback(val fragment: ExitFragment, val mode: Int) : Runnable {
    /**
     * Navigates, so it must be posted on the main thread.
     */
    override fun run() {
        ExitNavigateAction(fragment).invoke()
    }
}
