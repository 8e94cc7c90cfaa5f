package helpers

import android.content.Context
import app.config.config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The app config, as the main screen reaches it. */
object ContextHelpers {
    @JvmStatic
    fun getConfig(context: Context) = context.config

    /** kotlinx.coroutines' launch in its compiled default-arguments form (mask 3: default context and start). */
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int, marker: Any?) =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
