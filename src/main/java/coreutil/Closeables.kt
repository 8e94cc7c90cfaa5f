package coreutil

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.config.config
import app.extensions.Extensions
import java.net.URLConnection

/**
 * The app config (two accessors of the one Config) and the file and keyboard helpers of the
 * drawing screen.
 */
object Closeables {
    @JvmStatic
    fun getPrefs(context: Context) = context.config

    @JvmStatic
    fun settings(context: Context) = context.config

    @JvmStatic
    fun getCompressFormat(path: String) = Extensions.getCompressionFormat(path)

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val manager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused the decor view's token is used, so a window token is always passed.
        manager.hideSoftInputFromWindow((activity.currentFocus ?: activity.window.decorView).windowToken, 0)
    }

    /**
     * Matches only a lowercase content scheme; plain file paths and file URIs give false.
     */
    @JvmStatic
    fun isContentUri(path: String) = path.startsWith("content://")

    /** The MIME type that the name's extension tells, or "" when it tells none. */
    @JvmStatic
    fun getMimeType(path: String): String = URLConnection.guessContentTypeFromName(path) ?: ""

}
