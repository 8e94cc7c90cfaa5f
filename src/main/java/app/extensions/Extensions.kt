package app.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import app.config.config
import app.files.FileDirItem
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * File name, type and output helpers.
 */
object Extensions {
    @JvmStatic
    fun getConfig(context: Context) = context.config

    /** The part after the last dot; a name without a dot is taken as the extension itself. */
    @JvmStatic
    fun getFilenameExtension(path: String) = path.substringAfterLast('.')

    /**
     * Returns the whole path when it contains no slash.
     */
    @JvmStatic
    fun getFilenameFromPath(path: String) = path.substringAfterLast('/')

    @JvmStatic
    fun getCompressionFormat(path: String) = when (getFilenameExtension(path).lowercase()) {
        "png" -> Bitmap.CompressFormat.PNG
        "webp" -> Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.JPEG
    }

    /** Opens the item's file for writing, creating its folder if allowed; null when it can't. */
    @JvmStatic
    fun getFileOutputStream(activity: Activity, item: FileDirItem, allowCreatingNewFile: Boolean, callback: (OutputStream?) -> Unit) {
        val file = File(item.path)
        // If the folder can't be made, opening the stream throws, and the callback gets null.
        if (!file.exists() && allowCreatingNewFile) file.parentFile?.mkdirs()
        val stream = try {
            if (file.exists() || allowCreatingNewFile) FileOutputStream(file) else null
        } catch (e: Exception) {
            null
        }
        // The callback runs once, synchronously, with either null or an open stream.
        callback(stream)
    }
}
