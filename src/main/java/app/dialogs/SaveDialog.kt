/*
 * Builds the save dialog from a layout, fills in the defaults, and checks the input before calling
 * back. The OK listener is attached after show(), so a bad name keeps the dialog open. The
 * callback only ever gets a trimmed, non-empty name, and one of exactly three extensions.
 */
package app.dialogs

import android.app.Activity
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.toast.Toaster
import com.velmelix.ipencil.drawios.iphonedraw.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Asks for the folder (unless hidePath), the file name and the format (png, jpg or svg), then calls
 * back with the full path, the name and the extension.
 */
class SaveDialog(
    val activity: Activity,
    val defaultPath: String,
    val defaultFilename: String,
    val defaultExtension: String,
    val hidePath: Boolean,
    val callback: (path: String, filename: String, extension: String) -> Unit
) {
    val view: View = activity.layoutInflater.inflate(R.layout.dialog_save_image, null)
    val dialog: AlertDialog

    init {
        val folder = view.findViewById<EditText>(R.id.save_image_path)
        val name = view.findViewById<EditText>(R.id.save_image_filename)
        val formats = view.findViewById<RadioGroup>(R.id.save_image_radio_group)
        // An empty default path falls back to the app's external pictures folder, or to an empty
        // string when that folder is unavailable.
        folder.setText(defaultPath.ifEmpty { activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath ?: "" })
        folder.visibility = if (hidePath) View.GONE else View.VISIBLE
        // An empty default name becomes "image_" followed by year through second, joined by
        // underscores; the US locale keeps the digits ASCII.
        name.setText(defaultFilename.ifEmpty { "image_" + SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(Date()) })
        // Any other extension, an empty one included, preselects png.
        formats.check(
            when (defaultExtension) {
                "svg" -> R.id.save_image_radio_svg
                "jpg", "jpeg" -> R.id.save_image_radio_jpg
                else -> R.id.save_image_radio_png
            }
        )
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.save_as)
            .setView(view)
            .setPositiveButton(R.string.ok, null)
            .setNegativeButton(R.string.cancel, null)
            .show()
        // Replacing the positive button's listener after show() drops the builder's auto-dismiss,
        // so only the dismiss() below closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val filename = name.text.toString().trim()
            if (filename.isEmpty()) {
                Toaster.toast(activity, R.string.empty_name)
                return@setOnClickListener
            }
            val extension = when (formats.checkedRadioButtonId) {
                R.id.save_image_radio_svg -> "svg"
                R.id.save_image_radio_jpg -> "jpg"
                else -> "png"
            }
            // Trailing slashes are trimmed before joining: folder /a/b/, name x and png give
            // /a/b/x.png, while an empty folder gives /x.png. A hidden folder field still supplies
            // its prefilled text.
            callback("${folder.text.toString().trimEnd('/')}/$filename.$extension", filename, extension)
            dialog.dismiss()
        }
    }
}
