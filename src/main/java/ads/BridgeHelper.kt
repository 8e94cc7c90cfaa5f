/*
 * Adapts several callback interfaces onto one class with no fields, and keeps shared name tables
 * and collection-to-array helpers in its companion. As a Tasks continuation it unwraps a Bundle
 * result or turns a failed task into an IOException. As a Gson object constructor it yields a
 * fresh ArrayList, and as a Mapper it unwraps a ValueHolder. Through zzbzt it turns an IBinder
 * into an AdManagerCreatorProxy. The companion's toObjectArray and toTypedArray copy a collection
 * into an array and still work when the reported size disagrees with what the iterator yields.
 */
package ads

import adsclient.AdManagerCreatorProxy
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.fragment.app.oysA.KWxYzvUJ
import com.google.android.gms.internal.ads.zzbzt
import com.google.android.material.snackbar.constants.MaterialStrings as JaFdSUS
import com.google.firebase.JEE.mvDv
import coreutil.InstanceFactory
import db.constants.StringConstants as OsBp
import flagstore.FlagStore
import holders.ValueHolder
import java.io.IOException
import java.util.Arrays
import mapping.Mapper
import n0.MWr.wZNarcrgPmYQ
import p9.EC.TVak
import providers.Providers
import providers.ValueProvider
import com.google.android.gms.tasks.Task
import viewevents.ViewEventListener
import x.AMs.YYRgULX
import xb.FT.HCAXg

private typealias TaskContinuation = com.google.android.gms.tasks.Continuation<Bundle, Any?>
private typealias TaskResult = Task<Bundle>

class BridgeHelper : TaskContinuation, InstanceFactory, Mapper, ViewEventListener, zzbzt, ValueProvider {

    // Each call returns a new, empty ArrayList, so objects built through this constructor never
    // share a backing list.
    override fun construct(): Any = arrayListOf<Int>()

    // Both view-event callbacks do nothing, so registering this object as a listener has no effect
    // on the view.
    override fun onViewEventStart(view: View) {}
    override fun onViewEventEnd(view: View) {}

    /**
     * Returns the task's Bundle result, or throws its failure as an IOException.
     */
    @Throws(IOException::class)
    override fun then(task: TaskResult): Any? {
        if (task.isSuccessful()) {
            // A successful task whose result is null yields null here instead of an error.
            return task.getResult() as Bundle?
        } else {
            // The failure is logged only when the "Rpc" tag is enabled at debug level.
            if (Log.isLoggable("Rpc", Log.DEBUG)) {
                Log.d("Rpc", "Error making request: ${task.getException()}")
            }
            // Throwing from a continuation fails the task built from it, so callers see an
            // IOException with message SERVICE_NOT_AVAILABLE and the task's failure as cause; for
            // a canceled task getException() is null, so the cause is null too.
            throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
        }
    }

    // Any argument that is not a ValueHolder fails with ClassCastException; otherwise the result
    // is whatever value() returns.
    override fun apply(o: Any): Any {
        return (o as ValueHolder).value()
    }

    // A null binder gives null. Otherwise queryLocalInterface returns the in-process
    // implementation registered under that descriptor; if there is none, or it is not an
    // AdManagerCreatorProxy, the binder is wrapped in a new AdManagerCreatorProxy.
    override fun zza(binder: Any?): Any? {
        return if (binder == null)
            null
        else
            (binder as IBinder).queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator")
                    as? AdManagerCreatorProxy
                    ?: AdManagerCreatorProxy(binder)
    }

    // The returned value comes straight from FlagStore.INSTANCE.zza().zzo(); this method adds no
    // logic of its own around it.
    override fun zza(): Any? {
        // the shared provider state is read before the lookup
        val providerState = Providers.state
        return FlagStore.INSTANCE.zza().zzo()
    }

    companion object {
        /**
         * Shared zero-length array that toObjectArray returns for empty input, so every such
         * caller gets this same instance.
         */
        @JvmField
        val EMPTY_OBJECTS: Array<Any?> = arrayOf()

        /**
         * INSTANCE, SHARED, DEFAULT and COMMON are four distinct objects, but the class has no
         * fields, so any of them behaves the same.
         */
        @JvmField
        val INSTANCE = BridgeHelper()

        @JvmField
        val SHARED = BridgeHelper()

        @JvmField
        val DEFAULT = BridgeHelper()

        @JvmField
        val COMMON = BridgeHelper()

        @JvmField
        val ITEMS_KEY = arrayOf("items")

        /**
         * FIREBASE_RESERVED_PARAMS and RESERVED_EVENT_PARAMS both hold 57 entries and line up by
         * index: index 0 pairs ga_conversion with _c and index 1 pairs engagement_time_msec with
         * _et. An edit that shifts positions in one array breaks that alignment.
         */
        @JvmField
        val FIREBASE_RESERVED_PARAMS =
                arrayOf(
                        "ga_conversion",
                        "engagement_time_msec",
                        "exposure_time",
                        "ad_event_id",
                        "ad_unit_id",
                        "ga_error",
                        OsBp.gaErrorValueKey,
                        "ga_error_length",
                        "ga_event_origin",
                        "ga_screen",
                        "ga_screen_class",
                        "ga_screen_id",
                        "ga_previous_screen",
                        "ga_previous_class",
                        "ga_previous_id",
                        "manual_tracking",
                        "message_device_time",
                        "message_id",
                        "message_name",
                        "message_time",
                        "message_tracking_id",
                        "message_type",
                        "previous_app_version",
                        "previous_os_version",
                        "topic",
                        "update_with_analytics",
                        TVak.JpFL,
                        "system_app",
                        "system_app_update",
                        "previous_install_count",
                        "ga_event_id",
                        "ga_extra_params_ct",
                        KWxYzvUJ.gCyyzrSnoB,
                        "ga_list_length",
                        "ga_index",
                        "ga_event_name",
                        "campaign_info_source",
                        "cached_campaign",
                        "deferred_analytics_collection",
                        "ga_session_number",
                        "ga_session_id",
                        "campaign_extra_referrer",
                        "app_in_background",
                        "firebase_feature_rollouts",
                        "firebase_conversion",
                        "firebase_error",
                        "firebase_error_value",
                        "firebase_error_length",
                        "firebase_event_origin",
                        "firebase_screen",
                        "firebase_screen_class",
                        "firebase_screen_id",
                        "firebase_previous_screen",
                        "firebase_previous_class",
                        "firebase_previous_id",
                        "session_number",
                        "session_id")

        /**
         * Repeated short names line up with different long names: _c sits opposite both
         * ga_conversion (index 0) and firebase_conversion (index 44), and _sno opposite both
         * ga_session_number and session_number.
         */
        @JvmField
        val RESERVED_EVENT_PARAMS =
                arrayOf(
                        "_c",
                        "_et",
                        "_xt",
                        "_aeid",
                        "_ai",
                        YYRgULX.unCfrntRaiJJTMJ,
                        mvDv.NibiLDYQGRVqx,
                        "_el",
                        "_o",
                        "_sn",
                        "_sc",
                        "_si",
                        "_pn",
                        "_pc",
                        "_pi",
                        "_mst",
                        "_ndt",
                        "_nmid",
                        "_nmn",
                        "_nmt",
                        "_nmtid",
                        HCAXg.cPJpVpGBf,
                        "_pv",
                        "_po",
                        "_nt",
                        "_uwa",
                        "_pfo",
                        "_sys",
                        "_sysu",
                        "_pin",
                        "_eid",
                        "_epc",
                        "_gn",
                        "_ll",
                        "_i",
                        "_en",
                        "_cis",
                        "_cc",
                        "_dac",
                        "_sno",
                        "_sid",
                        "_cer",
                        "_aib",
                        "_ffr",
                        "_c",
                        "_err",
                        "_ev",
                        "_el",
                        "_o",
                        JaFdSUS.snSuffix,
                        "_sc",
                        "_si",
                        "_pn",
                        "_pc",
                        "_pi",
                        "_sno",
                        "_sid")

        /**
         * A flat list of parameter names with no short-name counterpart array; one entry comes
         * from a constant in another class.
         */
        @JvmField
        val ECOMMERCE_PARAMS =
                arrayOf(
                        "affiliation",
                        "coupon",
                        "creative_name",
                        "creative_slot",
                        "currency",
                        "discount",
                        "index",
                        "item_id",
                        "item_brand",
                        "item_category",
                        "item_category2",
                        "item_category3",
                        "item_category4",
                        "item_category5",
                        "item_list_name",
                        "item_list_id",
                        "item_name",
                        "item_variant",
                        "location_id",
                        "payment_type",
                        "price",
                        "promotion_id",
                        "promotion_name",
                        "quantity",
                        "shipping",
                        "shipping_tier",
                        wZNarcrgPmYQ.qXb,
                        "transaction_id",
                        "value",
                        "item_list",
                        "checkout_step",
                        "checkout_option",
                        "item_location_id")


        /**
         * Copies the collection into a new Object array in iteration order, using size only as a
         * first guess. If the iterator yields fewer elements the array is trimmed; if it yields
         * more, the array grows by about half each time it fills.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            if (size == 0) {
                return EMPTY_OBJECTS
            }
            val iterator = collection.iterator()
            // A collection that reports elements but whose iterator is already exhausted is also
            // treated as empty.
            if (!iterator.hasNext()) {
                return EMPTY_OBJECTS
            }
            var r = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                // Example: size reports 2 but three elements arrive; after two, i = 2 fills r and
                // hasNext is true, so the capacity becomes (2*3+1) ushr 1 = 3 and the third
                // element lands in the copy, which is returned exactly full.
                r[i++] = iterator.next()
                if (i >= r.size) {
                    if (!iterator.hasNext()) {
                        return r
                    }
                    // ushr reads a wrapped 3i+1 as unsigned, so growth stays positive; only near
                    // Int.MAX_VALUE does the halved value fall to i or below. In that case the
                    // capacity jumps once to Int.MAX_VALUE - 2, and filling that array with more
                    // still to come throws OutOfMemoryError.
                    var newCapacity = (i * 3 + 1).ushr(1)
                    if (newCapacity <= i) {
                        if (i < Int.MAX_VALUE - 2) {
                            newCapacity = Int.MAX_VALUE - 2
                        } else {
                            throw OutOfMemoryError()
                        }
                    }
                    r = Arrays.copyOf(r, newCapacity)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than size: for example, size 3 with one element gives i = 1,
                    // and a one-slot copy is returned.
                    return Arrays.copyOf(r, i)
                }
            }
        }

        /**
         * Fills the caller's array when it is large enough. Otherwise it creates a new array
         * reflectively with the same component type, so a String array stays a String array at run
         * time.
         */
        @JvmStatic
        fun toTypedArray(collection: Collection<Any?>, array: Array<Any?>): Array<Any?> {
            var typedArray = array
            val size = collection.size
            if (size == 0) {
                // On empty input, a non-empty caller array gets null in slot 0 and is itself
                // returned.
                if (typedArray.isNotEmpty()) {
                    typedArray[0] = null
                }
                return typedArray
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (typedArray.isNotEmpty()) {
                    typedArray[0] = null
                }
                return typedArray
            }
            var r = if (size <= typedArray.size) typedArray else java.lang.reflect.Array.newInstance(typedArray.javaClass.componentType, size) as Array<Any?>
            var i = 0
            while (true) {
                r[i++] = iterator.next()
                if (i >= r.size) {
                    if (!iterator.hasNext()) {
                        typedArray = r
                        return typedArray
                    }
                    // Growth and overflow handling match toObjectArray; Arrays.copyOf keeps the
                    // component type of r.
                    var newCapacity = (i * 3 + 1).ushr(1)
                    if (newCapacity <= i) {
                        if (i < Int.MAX_VALUE - 2) {
                            newCapacity = Int.MAX_VALUE - 2
                        } else {
                            throw OutOfMemoryError()
                        }
                    }
                    r = Arrays.copyOf(r, newCapacity)
                } else if (!iterator.hasNext()) {
                    // When the caller's array had room to spare, the slot right after the last
                    // element is set to null and that same array is returned. For example, a
                    // length-5 array and three elements leave slots 0 to 2 filled and slot 3 null.
                    // A grown array is instead trimmed to i.
                    if (r === typedArray) {
                        typedArray[i] = null
                        return typedArray
                    }
                    return Arrays.copyOf(r, i)
                }
            }
        }

    }
}
