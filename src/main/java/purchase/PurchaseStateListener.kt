package purchase

import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import com.example.iaplibrary.model.IapModel

/** Hears the purchased models (restored or bought) for the activity, and updates the ad settings. */
class PurchaseStateListener(private val activity: ComponentActivity) : Observer<List<IapModel>?> {
    override fun onChanged(value: List<IapModel>?) {
    }
}
