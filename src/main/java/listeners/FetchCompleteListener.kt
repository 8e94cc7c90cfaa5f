package listeners

import app.config.config
import app.constants.StringConstants
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.velmelix.ipencil.drawios.MainActivity

/** After the launch fetch and activation: puts the activated remote values where the app reads them. */
class FetchCompleteListener(private val activity: MainActivity) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val remoteConfig = activity.remoteConfig
        // Copied only when the fetch succeeded and the key exists remotely; otherwise the stored
        // value stays.
        if (task.isSuccessful && StringConstants.loadAdmobName in remoteConfig.getKeysByPrefix("")) {
            // apply writes in the background; readers in this process see the new value at once.
            activity.config.prefs.edit()
                .putBoolean(StringConstants.loadAdmobName, remoteConfig.getBoolean(StringConstants.loadAdmobName)).apply()
        }
    }
}
