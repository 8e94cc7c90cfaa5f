package coroutines

import kotlinx.coroutines.Dispatchers

/** The dispatcher MainActivity starts the ad SDK on. */
object AppDispatchers {
    val background = Dispatchers.IO
}
