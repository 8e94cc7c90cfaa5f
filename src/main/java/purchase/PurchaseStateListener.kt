package purchase

import androidx.lifecycle.Observer
import app.actions.IapStatusCoroutine
import com.example.iaplibrary.model.IapModel
import com.velmelix.ipencil.drawios.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Hears the purchased models (restored or bought) for the activity: a purchase turns the ads off. */
class PurchaseStateListener(private val activity: MainActivity) : Observer<List<IapModel>?> {
    override fun onChanged(value: List<IapModel>?) {
        // Null is ignored, but an empty list still runs the status job.
        if (value == null) return
        // The cast lets the job run as a suspend block on MainScope's receiver.
        @Suppress("UNCHECKED_CAST")
        MainScope().launch(block = IapStatusCoroutine(value, activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
