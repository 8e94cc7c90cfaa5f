package app.extensions

import android.content.Context

/** The short message of the colour picker's copy. */
object Toaster {
    @JvmStatic
    fun show(context: Context, id: Int) = app.toast.Toaster.toast(context, id)
}
