/*
 * Gathers compile-time string constants used elsewhere: message prefixes and suffixes, preference
 * and bundle keys, tags, type names, and MIME types. Because each is a const val, its value is
 * inlined into the callers when they compile. Changing one means recompiling every module that
 * uses it.
 */
package app.strings

object StringConstants {
    /**
     * The trailing space lets a value be appended directly after the prefix.
     */
    const val HTTP_TIMEOUT_PREFIX = "HTTP timeout: "
    
    const val STATE_PREFIX = "state: "
    
    const val LI_TAG = "LI"
    
    const val PERIOD_MINUTES_LIST = "PeriodFormat.minutes.list"
    
    const val TRANSCODE_CLASS_NULL_MESSAGE = "Transcode class must not be null"
    
    const val CLEARCUT_LOGGER_CLASS_NAME = "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger"
    
    /**
     * Two closing braces, each followed by a newline.
     */
    const val CLOSING_BRACES_TEXT = "}\n}\n"
    
    const val SET_LISTENER_NAME = "setListener"
    
    const val EXECUTOR_NULL_MESSAGE = "Executor was null."
    
    const val CONTENT_VERTICAL_OPTED_OUT_SETTING_KEY = "contentVerticalOptedOutSetting"
    
    /**
     * Opens a single quote that the caller must close in its own text.
     */
    const val FIELD_QUOTE_PREFIX = "Field '"
    
    const val CONFIG_URL_PARSE_FAILURE = "Failed to parse config URL. Not fetching. appId"
    
    const val SYSTEM_PROPERTY_READ_FAILURE = "Failed to read system property "
    
    const val REUSABLE_CLAIMED_STATE = "REUSABLE_CLAIMED"
    
    const val DOUBLE_BRACKET_CLOSE = "]]"
    
    const val DEVICE_MAKE_KEY = "deviceMake"
    
    const val SKU_SERIALIZED_DOCID_LIST = "SKU_SERIALIZED_DOCID_LIST"
    
    const val STRING_TYPE_NAME = "STRING"
    
    const val EMPTY_STRING = ""
    
    const val NEW_APP_VALUE = "newapp"
    
    /**
     * This is the exact wording of Kotlin's error for casting null to IntRange, so any code
     * matching on it needs the text unchanged.
     */
    const val INT_RANGE_CAST_MESSAGE = "null cannot be cast to non-null type kotlin.ranges.IntRange"
    
    const val ZZF_KEY = "zzf"
    
    const val EVENT_STATE_KEY = "event_state"
    
    /**
     * This is the standard Android action string for viewing content.
     */
    const val VIEW_INTENT_ACTION = "android.intent.action.VIEW"
    
    /**
     * MIME types keep the type/subtype form.
     */
    const val ODA_MIME_TYPE = "application/oda"
    
    const val NOT_INITIALIZED_MESSAGE = "Not initialized!"
    
    const val AUDIO_RAW_MIME_TYPE = "audio/raw"
    
    const val SYSTEM_JOB_SCHEDULER_NAME = "SystemJobScheduler"
    
    const val INTERSTITIAL_TYPE = "interstitial"
    
    const val STATE_DESCRIPTION_KEY = "androidx.view.accessibility.AccessibilityNodeInfoCompat.STATE_DESCRIPTION_KEY"
    
    const val AD_SOURCE_ID_KEY = "ad_source_id"
    
    const val SCREEN_VISIBILITY_KEY = "SCREENVISIBILITY"
    
    const val S_SUFFIX = "s"
    
    /**
     * The leading "; " lets it follow earlier message text directly.
     */
    const val GOT_SEPARATOR = "; got: "
    
    const val OPEN_BRACKET = "["
    
    const val CLOSE_BRACKET = "]"
    
    const val NMC_SUFFIX = "_nmc"
    
    /**
     * It begins and ends with a newline, so text listed after it starts on a new line.
     */
    const val FOUND_HEADER_TEXT = "\n Found:\n"
    
    const val FILES_PAYLOAD_PREFIX = "FilesPayload{files="
    
    const val JAVA_HOME_VAR = "JAVA_HOME"
    
    const val OFFLINE_BUFFERED_PINGS_DB_NAME = "AdMobOfflineBufferedPings.db"
    
    const val OVERLAY_FEATURE_MESSAGE = "You should now use the AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR_OVERLAY id when requesting this feature."
    
    const val FIREBASE_INSTANCE_ID_KEY = "firebase_instance_id"
    
    const val ZH_XIANG_LOCALE = "zh-xiang"
    
    const val MISSING_PROPERTIES_MESSAGE = "Missing required properties:"
    
    const val COMPONENT_PARSE_FAILURE = "Could not parse component name from open GMSG: "
    
    const val FIREBASE_APP_NAME = "FirebaseApp"
    
    const val ERROR_MESSAGE_PREFIX = ". ErrorMessage: "
    
    const val PATH_KEY = "path"
    
    const val EXO_PLAYER_EXCEPTION_TAG = "AdExoPlayerView.onException"
    
    const val ZZAB_KEY = "zzab"
    
    const val FIXED64_TYPE_NAME = "FIXED64"
    
    const val ROUNDED_IMAGE_VIEW_NAME = "RoundedImageView"
    
    const val ERROR_KEY = "error"
    
    const val REDACTED_FIELDS_FLAG = "measurement.redaction.upload_redacted_fields"
    
    const val FILTER_TYPE_KEY = "filter_type"
    
    /**
     * This is the digit zero as text, not a number.
     */
    const val ZERO_STRING = "0"
    
    const val EXHAUSTED_PROXY_MESSAGE = "; exhausted proxy configurations: "
    
    const val NONAGON_OPEN_AD_ENABLED_KEY = "gads:nonagon:app_open_ad_show_emitter:enabled"
    
}
