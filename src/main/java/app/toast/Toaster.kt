/*
 * Short on-screen messages. Each overload resolves its text (a string resource, or error text
 * built from an exception) and then shows it through the String overload. @JvmOverloads lets Java
 * callers leave out the length.
 */
package app.toast

import android.content.Context
import android.widget.Toast
import com.velmelix.ipencil.drawios.iphonedraw.R

/**
 * Short messages for the user.
 */
object Toaster {
    /**
     * Looks up the resource text with getString and hands it to the String overload.
     */
    @JvmStatic
    @JvmOverloads
    fun toast(context: Context, id: Int, length: Int = Toast.LENGTH_SHORT) =
        toast(context, context.getString(id), length)

    @JvmStatic
    @JvmOverloads
    fun toast(context: Context, message: String, length: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(context, message, length).show()

    /**
     * Builds the message by passing exception.toString() into the an_error_occurred format string,
     * and shows it for a long time by default.
     */
    @JvmStatic
    @JvmOverloads
    fun showErrorToast(context: Context, exception: Exception, length: Int = Toast.LENGTH_LONG) =
        toast(context, context.getString(R.string.an_error_occurred, exception.toString()), length)
}
