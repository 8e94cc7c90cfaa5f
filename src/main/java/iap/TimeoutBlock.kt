package iap

import app.iap.initIapDelay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The timed job App starts: restores the saved purchases after [delayMillis]. */
class TimeoutBlock(private val delayMillis: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The delay goes to initIapDelay unchanged; the job ends when it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = initIapDelay(delayMillis)
}
