package app.fragment.callbacks

import android.content.Intent
import androidx.core.content.FileProvider
import app.toast.Toaster
import com.velmelix.ipencil.drawios.iphonedraw.R
import com.velmelix.ipencil.drawios.ui.HomeFragment
import java.io.File

/**
 * Shares the PNG that the share row wrote to the cache folder; a missing path tells of an error.
 */
class OnCanvasSaved(val fragment: HomeFragment) : (String?) -> Unit {
    override fun invoke(path: String?) {
        val activity = fragment.requireActivity()
        if (path.isNullOrEmpty()) {
            Toaster.toast(activity, R.string.unknown_error_occurred)
            return
        }
        // The authority must match a FileProvider declared as packageName plus ".provider", or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(path))
        val intent = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)))
    }
}
