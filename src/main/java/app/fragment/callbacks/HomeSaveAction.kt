/*
 * Saves the canvas to a chosen path and records where it went. The svg branch writes through
 * Svg.saveSvg, while other extensions open an output stream whose callback hands it to
 * HomeSaveImageAction. After either branch the path is announced to the media scanner. The folder,
 * filename and extension are stored on the fragment, and the folder and extension are also written
 * to shared preferences.
 */
package app.fragment.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import app.extensions.Extensions
import app.files.FileDirItem as FileItem
import com.velmelix.ipencil.drawios.customview.MyCanvas
import com.velmelix.ipencil.drawios.iphonedraw.R
import com.velmelix.ipencil.drawios.model.Svg
import com.velmelix.ipencil.drawios.ui.HomeFragment
import java.io.File
import app.util.AnalyticsUtils

class HomeSaveAction(
    val fragment: HomeFragment
) : (String, String, String) -> Unit {

    override fun invoke(path: String, filename: String, extension: String) {
        // The hash is captured before writing, so the fragment holds the hash of the drawing being
        // saved.
        fragment.savedDrawingHashCode = (fragment.findCachedViewById(R.id.my_canvas) as MyCanvas).getDrawingHashCode()

        // The branch is chosen from the path's own extension, not from the extension argument,
        // which is only stored.
        if (Extensions.getFilenameExtension(path) == "svg") {
            Svg.saveSvg(
                fragment.requireActivity(),
                path,
                fragment.findCachedViewById(R.id.my_canvas) as MyCanvas
            )
        } else {
            // Only the path and the name derived from it come from the save request; the flag and
            // the numeric fields are fixed.
            val fileParams = FileItem(
                path,
                Extensions.getFilenameFromPath(path),
                false,
                0,
                0L,
                0L
            )
            Extensions.getFileOutputStream(
                fragment.requireActivity(),
                fileParams,
                true,
                { HomeSaveImageAction(fragment, path).invoke(it) }
            )
        }

        val activity: Activity = fragment.requireActivity()
        val paths = AnalyticsUtils.arrayListOf(path)
        val callback = NoOpAction.INSTANCE
        val applicationContext: Context = activity.applicationContext
        if (paths.isNotEmpty()) {
            // Announce each saved file to the media scanner, then scan them all
            for (scanPath in paths) {
                val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
                intent.data = Uri.fromFile(File(scanPath))
                applicationContext.sendBroadcast(intent)
            }
            // Counts outstanding scan results. With one path, remaining starts at 1, the first
            // completion brings it to 0, and the no-op callback runs.
            var remaining = paths.size
            MediaScannerConnection.scanFile(
                applicationContext.applicationContext,
                paths.toTypedArray(),
                null
            ) { _, _ ->
                remaining--
                if (remaining == 0) {
                    callback()
                }
            }
        }

        // Strips "/" plus the filename, so "/sdcard/Pics/a.png" gives "/sdcard/Pics". A path that
        // does not end that way is kept unchanged.
        fragment.lastSaveFolder = path.removeSuffix("/" + Extensions.getFilenameFromPath(path))
        fragment.lastSaveFilename = filename
        fragment.lastSaveExtension = extension

        // Two separate edit/apply calls each persist asynchronously. The extension key below
        // matches StringConstants.lastSaveExtensionKey only by its literal text.
        Extensions.getConfig(fragment.requireContext()).prefs
            .edit()
            .putString("last_save_folder", fragment.lastSaveFolder)
            .apply()

        Extensions.getConfig(fragment.requireContext()).prefs
            .edit()
            .putString("last_save_extension", extension)
            .apply()
    }
}
