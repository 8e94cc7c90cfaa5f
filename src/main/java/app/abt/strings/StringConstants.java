/*
 * Holds string literals as public static fields and has no methods or behavior. They include log
 * tags, error messages, map and JSON keys, class and action names, a MIME type, a content type and
 * URL fragments. Several are prefixes or suffixes with leading or trailing spaces or quotes, so
 * they are meant to be joined with other text, and changing that spacing changes the final
 * message.
 */
package app.abt.strings;

public class StringConstants {
    public static String JOB_SCHEDULER_COMPAT_TAG = "JobSchedulerCompat";
    public static String NOTIFICATION_PRIORITY_INVALID_MESSAGE = "notificationPriority is invalid ";
    public static String DEPS_SEPARATOR = ", deps=";
    /**
     * The full text of the error for protocol message input that ends in the middle of a field.
     */
    public static String PARSE_TRUNCATED_MESSAGE = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.";
    public static String GWS_QUERY_ID_KEY = "gws_query_id";
    public static String ZZH_FIELD_NAME = "zzh";
    public static String ACID_JAZZ_LABEL = "Acid Jazz";
    public static String WORKER_TASK_EXCEPTION_MESSAGE = "Task exception on worker thread";
    /**
     * A complete Content-Type value, including the charset parameter, not just the media type.
     */
    public static String FORM_URLENCODED_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";
    public static String CUSTOM_TABS_SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService";
    /**
     * Starts with a closing single quote, so the text before it is expected to open the quote
     * around the unsupported value.
     */
    public static String UNSUPPORTED_SUFFIX = "' is not supported";
    public static String ID_KEY = "id";
    public static String CLOSE_PAREN = ")";
    public static String EXIF_INTERFACE_NAME = "ExifInterface";
    public static String ADMOB_GMATS_URL = "https://admob-gmats.uc.r.appspot.com/";
    public static String CLIENT_API_INSTANTIATE_ERROR = "Failed to instantiate ClientApi class.";
    public static String ZZF_FIELD_NAME = "zzf";
    public static String NUM_FAILED_FETCHES_KEY = "num_failed_fetches";
    public static String FLOAT_LIST_PACKED_TYPE = "FLOAT_LIST_PACKED";
    public static String WEBVIEW_PERMISSIONS_KEY = "webview_permissions";
    public static String RESOLUTION_KEY = "resolution";
    public static String MAP_FIELD_SCHEMA_FULL_CLASS = "com.google.protobuf.MapFieldSchemaFull";
    public static String CASCADE_ACTION = "CASCADE";
    /**
     * The count 20 is part of the literal text and is not computed from any variable.
     */
    public static String TOO_MANY_REDIRECTS_MESSAGE = "Too many redirects (20)";
    /**
     * The leading space and trailing equals sign expect a position value to be appended directly
     * after it.
     */
    public static String PARCEL_POSITION_PREFIX = " Parcel: pos=";
    public static String MENU_BUILDER_CLASS = "com.android.internal.view.menu.MenuBuilder";
    public static String MESSENGER_IPC_CLIENT_NAME = "MessengerIpcClient";
    public static String MEDIA_CONTENT_CLASS = "com.google.android.gms.ads.internal.formats.client.IMediaContent";
    public static String VIDEO_GMSG_SUFFIX = " in a video GMSG: ";
    /**
     * Unlike UNSUPPORTED_SUFFIX, this has no leading quote or space.
     */
    public static String NOT_SUPPORTED_MESSAGE = "is not supported";
    public static String UNIFIED_NATIVE_AD_CLASS = "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd";
    public static String CONTENT_DESCRIPTION_KEY = "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION";
    public static String FRAGMENT_PREFIX = "Fragment ";
    public static String REWARDED_TYPE = "rewarded";
    /**
     * Ends after "name" with no separator, so callers append the value type and name themselves.
     */
    public static String PARCELABLE_BUNDLE_ERROR = "All Parcelable[] elements must be of type Bundle. Value type, name";
    /**
     * Contains one %s placeholder, so it needs a format call with exactly one argument.
     */
    public static String SET_PROGRESS_IGNORED_MESSAGE = "Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.";
    public static String HTTPS_PREFIX = "https://";
    public static String UPDATE_ACTIVE_VIEW_PATH = "/updateActiveView";
    public static String PUB_RENDERED_ATTRIBUTION_KEY = "allow_pub_rendered_attribution";
    public static String ZZO_FIELD_NAME = "zzo";
    public static String BASE64_SUFFIX = ";base64";
    public static String MINUEND_KEY = "minuend";
    /**
     * Holds the same value as ZZF_FIELD_NAME, so the two fields compare equal.
     */
    public static String ZZF_ALT_FIELD_NAME = "zzf";
    public static String ACTION_KEY = "action";
    public static String NATIVE_TOKEN_NULL_KEY = "native_generated_token_null";
    public static String ARGUMENT_NOT_NULL_MESSAGE = "Argument must not be null";
    public static String AUDIO_AC3_MIME = "audio/ac3";
    public static String POST_EVENT_NAME = "POSTEVENT";
    public static String DIALOG_SUFFIX = "$dialog";
    /**
     * Starts with an escaped double quote, closing a quoted value written before it.
     */
    public static String TOO_SHORT_SUFFIX = "\" is too short";
    public static String REMOTE_CALL_FAILED_MESSAGE = "Failed to call remote method.";
}
