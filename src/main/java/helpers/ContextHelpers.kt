package helpers

import android.content.Context
import app.config.config

/** The app config, as the main screen reaches it. */
object ContextHelpers {
    /**
     * The same Config that context.config gives anywhere else.
     */
    @JvmStatic
    fun getConfig(context: Context) = context.config
}
