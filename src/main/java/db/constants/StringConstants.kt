/*
 * Holds string literals in one object. Each is a @JvmField var, so Java code reads it as a plain
 * static field with no getter, and any caller can reassign it at runtime, changing the value for
 * every later reader.
 */
package db.constants

/**
 * Shared string literals.
 */
object StringConstants {

    // --- Keys and tags ---
    @JvmField var campaignKey = "campaign"
    @JvmField var defaultNotificationColorKey = "com.google.firebase.messaging.default_notification_color"
    @JvmField var nativeVersionKey = "native_version"
    @JvmField var crashlyticsTag = "FirebaseCrashlytics"
    @JvmField var mtxKey = "mtx"
    @JvmField var gaErrorValueKey = "ga_error_value"
    @JvmField var delayPageCloseTimeoutKey = "gads:ad_overlay:delay_page_close_timeout_ms"
    @JvmField var inlineAdaptiveSlotKey = "inline_adaptive_slot"
    @JvmField var titleTextResIdKey = "TITLE_TEXT_RES_ID_KEY"
    @JvmField var eidKey = "eid"
    @JvmField var vdpKey = "vdp"
    @JvmField var preqsKey = "preqs"
    @JvmField var zzdKey = "zzd"
    @JvmField var attrsKey = "attrs"

    // --- Android Config / WorkManager ---
    @JvmField var backoffDelayKey = "backoff_delay_duration"
    @JvmField var triggerTimeoutKey = "trigger_timeout"
    @JvmField var constraintLayoutStatesKey = "ConstraintLayoutStates"
    @JvmField var jobSchedulerService = "jobscheduler"

    // --- File / MIME ---
    @JvmField var xlsxExtension = "xlsx"
    @JvmField var macPaintMimeType = "image/x-macpaint"
    @JvmField var jpegMimeType = "image/jpeg"
    @JvmField var videoPath = "/video"
    @JvmField var walSuffix = "-wal"

    // --- Messages and codes ---
    @JvmField var schemaVersion = "3"
    @JvmField var parseFailureMessage = "Failed to parse the message."
    @JvmField var castErrorMessage = "null cannot be cast to non-null type com.velmelix.ipencil.drawios.MainActivity"
    @JvmField var compressionErrorCode = "COMPRESSION_ERROR"
    /**
     * Contains one %s placeholder, so String.format with the argument "X" yields "OkHttp X Push
     * Observer".
     */
    @JvmField var okHttpPushObserverFormat = "OkHttp %s Push Observer"

    // --- Misc ---
    @JvmField var aiSuffix = "_ai"
    @JvmField var uiModeKey = "uimode"
    @JvmField var completedLabel = "Completed"
    @JvmField var rockAndRollLabel = "Rock & Roll"

    // --- Message fragments ---
    @JvmField var remoteCallErrorMessage = "#007 Could not call remote method."
    /**
     * Starts with a closing quote and period, so it reads correctly only after text that opened a
     * quote.
     */
    @JvmField var navigatorHelpMessage = "\". You must call NavController.addNavigator() for each navigation type."
    @JvmField var simulatorSuffix = " simulator"
    @JvmField var malformedAv1Message = "Ignoring malformed AV1 codec string: "
    /**
     * Appended after a value, "a.jpg" + sizeSeparator + "12" gives "a.jpg, Size:12", with no space
     * after the colon.
     */
    @JvmField var sizeSeparator = ", Size:"
    @JvmField var mWhoLabel = " mWho="
    @JvmField var testModeLabel = "Test Mode"
    @JvmField var fileLengthLabel = "fileLength="
    @JvmField var periodNullMessage = "Period must not be null"
    @JvmField var enumTypeMessage = " is an Enum. You should use EnumType instead."
    @JvmField var mobileSubtypeLabel = ", mobileSubtype="
    @JvmField var superStateMessage = "superState must not be null"
    @JvmField var constructorFailureMessage = "Failed making constructor '"
    @JvmField var notDirectChildMessage = " is not a direct child of "
    @JvmField var closeBrace = "}"
}
