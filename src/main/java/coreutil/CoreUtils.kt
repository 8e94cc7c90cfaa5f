/*
 * Holds one adapter class with no fields and a companion of static helpers. The instance side
 * answers several library callbacks: it is a Gson object constructor that makes a LinkedHashMap, a
 * Glide lifecycle that starts each added listener at once, and a Glide transcoder that passes
 * resources through. It also implements zzbzt by wrapping an IBinder in a
 * SettingManagerCreatorProxy. The companion helpers depend on no instance and on each other only
 * for capacity rounding. They cover binary search over a sorted prefix, capacity growth,
 * millisecond-to-nanosecond clamping, lazy creation by thread-safety mode, coroutine creation and
 * exception routing, and HTTP method checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package coreutil

import adsclient.SettingManagerCreatorProxy
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.IBinder
import android.widget.EditText
import com.google.android.gms.internal.ads.zzbzt
import kotlin.coroutines.jvm.internal.BaseContinuationImpl as BaseContinuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext as ExecutionContext
import com.bumptech.glide.load.engine.Resource
import flagstore.FlagStore
import kotlin.jvm.functions.Function2
import kotlin.Function0 as Invokable
import kotlinx.coroutines.CoroutineExceptionHandler as ExceptionHandler
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import com.bumptech.glide.load.Options
import java.util.LinkedHashMap
import kotlin.NoWhenBranchMatchedException
import kotlin.LazyThreadSafetyMode as LazyMode
import kotlin.Lazy as LazyValue
import kotlin.UnsafeLazyImpl as UnsafeLazyValue
import com.bumptech.glide.manager.LifecycleListener as LifecycleCallback
import com.bumptech.glide.manager.Lifecycle as LifecycleHost
import kotlinx.coroutines.internal.Symbol as Marker
import p9.EC.TVak
import providers.Providers
import providers.ValueProvider
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/** Gson's object constructor, which builds an empty instance of the type it serves. */
typealias InstanceFactory = com.google.gson.internal.ObjectConstructor<Any>
private typealias Transcoder = com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Any?, Any?>
private typealias ResourceHolder = Resource<Any?>

class CoreUtils() : InstanceFactory, LifecycleHost, zzbzt, Transcoder, ValueProvider {

    // Identity transcoding: the same resource comes back and options are ignored, so nothing is
    // converted or copied.
    override fun transcode(resource: ResourceHolder, options: Options): ResourceHolder {
        return resource
    }

    override fun removeListener(listener: LifecycleCallback) {}

    // Each call gives a new, empty LinkedHashMap, which keeps insertion order.
    override fun construct(): Any = LinkedHashMap<Any, Any>()

    // A listener is told onStart as soon as it is added and is never stored, so it gets no later
    // lifecycle calls from here, and removeListener has nothing to undo.
    override fun addListener(listener: LifecycleCallback) {
        listener.onStart()
    }

    // Handles the binder as BridgeHelper does, but for the settings-manager creator: null gives
    // null, and a matching in-process interface is returned as is. Anything else is wrapped in a
    // new SettingManagerCreatorProxy.
    override fun zza(binder: Any?): Any? {
        return if (binder == null)
            null
        else
            (binder as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator")
                    as? SettingManagerCreatorProxy
                    ?: SettingManagerCreatorProxy(binder)
    }

    override fun zza(): Any? {
        // the shared provider state is read before the lookup
        val providerState = Providers.state
        return FlagStore.INSTANCE.zza().zzv()
    }

    // Ignores all three arguments and builds the same object as the primary constructor.
    constructor(value: Int, first: Float, second: Float) : this()

    companion object {
        // INSTANCE, SHARED and DEFAULT are separate objects, interchangeable because the class has
        // no fields.
        @JvmField
        val INSTANCE = CoreUtils()

        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int) {
            // mutate() comes first so the tint applies to this drawable alone, not to every
            // drawable sharing its constant state.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        @JvmStatic
        fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
            var lo = 0
            var hi = size - 1

            while (lo <= hi) {
                // ushr(1) keeps mid correct even if lo + hi overflows Int.
                val mid = (lo + hi).ushr(1)
                val midVal = array[mid]

                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid  // value found
                }
            }
            return lo.inv()  // value not present
        }

        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            var lo = 0
            var hi = size - 1

            while (lo <= hi) {
                val mid = (lo + hi).ushr(1)
                val midVal = array[mid]

                if (midVal < value) {
                    lo = mid + 1
                } else if (midVal > value) {
                    hi = mid - 1
                } else {
                    return mid  // value found
                }
            }
            return lo.inv()  // value not present
        }

        @JvmField
        val removedTaskMarker = Marker("REMOVED_TASK")

        @JvmField
        val closedEmptyMarker = Marker("CLOSED_EMPTY")

        @JvmStatic
        fun createCoroutineUnintercepted(
                block: Function2<Any?, Continuation<*>, Any?>,
                receiver: Any?,
                completion: Continuation<Any?>): Continuation<Any?> {
            return if (block is BaseContinuation) {
                block.create(receiver, completion) as Continuation<Any?>
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext)
                    (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>
                else
                    (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>
            }
        }

        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        @JvmStatic
        fun millisToNanosClamped(durationMillis: Long):Long {
            if (durationMillis > 0) {
                return if (durationMillis >= MAX_MILLIS) Long.MAX_VALUE else durationMillis * 1_000_000
            }
            return 0L
        }

        @JvmField
        val SHARED = CoreUtils()

        @JvmStatic
        fun equalsNullable(first: Any?, second: Any?): Boolean {
            // Two nulls or the same object compare equal by identity; null against non-null is
            // false without calling equals.
            return first === second || first != null && first == second
        }

        @JvmStatic
        fun charsEqualIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
            if (char1 == char2) {
                return true
            }
            if (!ignoreCase) {
                return false
            }

            // Upper case is compared first. The lower-case check on those upper-case forms also
            // catches characters whose upper-case forms differ but whose lower-case forms agree.
            val u1 = char1.toUpperCase()
            val u2 = char2.toUpperCase()
            return u1 == u2 || u1.toLowerCase() == u2.toLowerCase()
        }

        @JvmStatic
        fun getTrimmedText(editText: EditText): String {
            // trim() drops leading and trailing whitespace; inner spaces stay.
            return editText.text.toString().trim()
        }

        @JvmStatic
        fun handleCoroutineException(context: ExecutionContext, exception: Throwable) {
            try {
                val handler = context.get(ExceptionHandler) as ExceptionHandler?
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (t: Throwable) {
                // Report exception that was thrown from an exception handler
                var reported = exception
                // If the handler rethrows the same exception, it is reported as is. A different
                // throwable is wrapped in a RuntimeException with the original added as
                // suppressed, so neither is lost.
                if (exception !== t) {
                    reported = RuntimeException("Exception while trying to handle coroutine exception", t)
                    reported.addSuppressed(exception)
                }
                handleUncaughtCoroutineException(context, reported)
                return
            }
            handleUncaughtCoroutineException(context, exception)
        }

       /**
        * @return the smallest value (1 shl k) - 12, with k in 4 until 32, that is not below capacity,
        * or capacity itself when there is none
        */
        @JvmStatic
        fun roundUpCapacity(capacity: Int): Int {
            for (shl in 4 until 32) {
                val result = (1.shl(shl)) - 12
                if (capacity <= result) {
                    return result
                }
            }
            return capacity
        }

        private const val MAX_MILLIS = Long.MAX_VALUE / 1_000_000

        @JvmStatic
        fun roundUpCapacity4(capacity: Int): Int {
            // Scales by 4 before rounding and divides afterwards: 10 gives 40, rounded to 52, then
            // 13.
            return roundUpCapacity(capacity * 4) / 4
        }

        @JvmStatic
        fun roundUpCapacity8(capacity: Int): Int {
            // Works the same way with 8: 10 gives 80, rounded to 116, and 116 / 8 truncates to 14.
            return roundUpCapacity(capacity * 8) / 8
        }

        @JvmField
        val DEFAULT = CoreUtils()

        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            var cont = continuation

            // Only a ContinuationImpl is asked for its intercepted form, which it builds from its
            // context's interceptor and caches; any other continuation is returned unchanged.
            if (continuation is ContinuationImpl) {
                cont = continuation.intercepted() ?: continuation
            }
            return cont
        }

       @JvmStatic
        fun invalidatesCache(method: String): Boolean {
            // Matching is exact and case-sensitive, so "put" returns false. Besides the four
            // literal methods, one more comes from a constant.
            return when (method) {
                TVak.dtMQZyHzayYgML,
                "PATCH",
                "PUT",
                "DELETE",
                "MOVE" -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

        @JvmStatic
        fun <T> lazyDefault(initializer: Invokable<T>): LazyValue<T> {
            // SYNCHRONIZED mode runs the initializer at most once, under a lock.
            return lazy(LazyMode.SYNCHRONIZED, initializer)
        }

        @JvmStatic
        fun <T> lazyByMode(mode: LazyMode, initializer: Invokable<T>): LazyValue<T> {
            // Chooses by ordinal. 0 is SYNCHRONIZED, and 1 is PUBLICATION, where the initializer
            // may run on several threads but only one value is kept. 2 is NONE, which uses
            // UnsafeLazyImpl with no locking at all.
            return when (mode.ordinal) {
                0 -> {
                    lazy(LazyMode.SYNCHRONIZED, initializer)
                }
                1 -> {
                    lazy(LazyMode.PUBLICATION, initializer)
                }
                2 -> {
                    UnsafeLazyValue(initializer)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        @JvmStatic
        fun growCapacity(oldCapacity: Int): Int {
            // negative values are returned unchanged
            var newCapacity = oldCapacity

            // 0, 1 and 2 grow by one. From 3 up to just below 2^30, the value becomes old / 0.75 +
            // 1, truncated, so 12 gives 17. Larger values become Int.MAX_VALUE.
            if (newCapacity >= 0) {
                if (newCapacity < 3) {
                    ++newCapacity
                } else if (newCapacity < 1073741824) {
                    val modLoadFactor = 0.75f
                    newCapacity = (newCapacity / modLoadFactor + 1.0f).toInt()
                } else {
                    newCapacity = Int.MAX_VALUE
                }
            }
            return newCapacity
        }

       @JvmStatic
       fun permitsRequestBody(method: String): Boolean {
            // Only the exact strings GET and HEAD return false; every other value, including
            // lower-case get, returns true.
            return when (method) {
                "GET",
                "HEAD" -> {
                    false
                }
                else -> {
                    true
                }
            }
        }
    }
}
