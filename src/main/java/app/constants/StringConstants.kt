/*
 * Holds a flat set of shared strings in a Kotlin object, so one instance exists per process and
 * each member is read as StringConstants.name. Every member is a var, not a val or const, so any
 * caller can reassign it at runtime and every later reader sees the new value. None of them can be
 * used where a compile-time constant is required, such as an annotation argument.
 */
package app.constants

object StringConstants {
    /**
     * HomeSaveAction writes the preference key "last_save_extension" as its own literal rather
     * than reading this field, so renaming the key here alone would leave the two out of step.
     */
    var lastSaveExtensionKey: String = "last_save_extension"
    /**
     * Several members, such as this one and the field and fragment prefixes, end in an opening
     * delimiter, a trailing ": " or a space, so they are built for concatenation: causePrefix +
     * "x" gives "Cause (x".
     */
    var causePrefix: String = "Cause ("
    var appsName: String = "apps"
    var nameStartError: String = "Name must start with a letter. Type, name"
    var audiobookLabel: String = "Audiobook"
    var adInspectorOpenError: String = "Ad inspector cannot be opened because it is already open."
    var alternativeBillingNullError: String = "AlternativeBillingListener is null."
    var noInstantConverterError: String = "No instant converter found for type: "
    var beginToRenderName: String = "BEGIN_TO_RENDER"
    var pingedSbMessage: String = "Pinged SB successfully."
    var useThirdPartyContainerHeightKey: String = "use_third_party_container_height"
    var versionKey: String = "version"
    var quicktimeMimeType: String = "video/quicktime"
    var loadAdmobName: String = "loadAdmob"
    var copyOfCall: String = "copyOf(result, newSize)"
    var userAgentHeader: String = "User-Agent"
    var adapterStatusKey: String = "adapter_status"
    var floatTypeName: String = "FLOAT"
    var requiresDeviceIdleKey: String = "requires_device_idle"
    var addressSuffix: String = " address"
    var cantMorphMessage: String = " Can't morph from "
    var productDetailsListIteratorCall: String = "listProductModel.iterator()"
    var omidSessionError: String = "Omid js session error; Unable to parse creative type: "
    var defaultEventParamsKey: String = "default_event_params"
    /**
     * Matches the standard charset name, so it works with Charset.forName.
     */
    var utf8CharsetName: String = "UTF-8"
    var noUploadWayMessage: String = "No way to upload. Consider using the full version of Analytics"
    var opusCodecId: String = "A_OPUS"
    var databaseErrorMessage: String = "Database error"
    var fragmentPrefix: String = "{fragment="
    var flexDurationKey: String = "flex_duration"
    var pngChunkLengthError: String = "Failed to read given length for given PNG chunk type: "
    var sgtmServiceName: String = "measurement.sgtm.service"
    var dotZeroSuffix: String = ".0"
    var jsonCreateError: String = "Error creating JSON"
    /**
     * Equal to the platform's Intent.ACTION_USER_PRESENT value.
     */
    var userPresentAction: String = "android.intent.action.USER_PRESENT"
    var signalErrorCodeKey: String = "signal_error_code"
    var rescheduleReceiverName: String = "RescheduleReceiver"
    var setCurrentStateName: String = "setCurrentState"
    var noNnoTag: String = "no-nno"
    var fieldPrefix: String = "Field '"
    var nativeTypeName: String = "NATIVE"
    var canonicalPathError: String = "Failed to resolve canonical path for "
    var notificationPermissionMessage: String = "Allow app to send you notifications?"
    var itemsKey: String = "items"
    var queueSuffix: String = "_queue"
    var nullKeyEntryError: String = "null key in entry: null="
    var tagValue: String = "zzu"
    var publisherProvidedIdKey: String = "publisherProvidedId"
    var disableStandaloneLoaderKey: String = "disableStandaloneDynamiteLoader2"
    var serviceDescriptorMismatch: String = "service descriptor mismatch: "
    var productDetailsPrefix: String = "ProductDetails{jsonString='"
    var mediationShowError: String = "Mediation ad failed to show: "
    var emptyString: String = ""
    var appMeasurementNotInitError: String = "AppMeasurement is not initialized"
    var bundleDeleteError: String = "Failed to delete a bundle in a queue table"
    var requiredNetworkTypeKey: String = "required_network_type"
    /**
     * MiscStrings.resumeBeforeInvokeText holds the same text as a separate var, so reassigning one
     * does not change the other.
     */
    var resumeBeforeInvokeError: String = "call to 'resume' before 'invoke' with coroutine"
    var vff2Tag: String = "vff2"
    /**
     * Takes one positional parameter, bound to the app id, and deletes every row for that id.
     */
    var deleteMainEventParamsSql: String = "delete from main_event_params where app_id=?"
    var dialogFragmentPrefix: String = "DialogFragment "
    /**
     * Equal to Intent.EXTRA_TITLE, so it can be used as an intent extras key.
     */
    var titleExtraKey: String = "android.intent.extra.TITLE"
}
