/*
 * Holds string literals used across the program: log and error messages, configuration and
 * manifest keys, ad and event type names, MIME types, view ids and method names. Each field is
 * public static and not final, so code reads it as StringConstants.fieldName, and an assignment
 * made anywhere changes the value every later reader sees.
 */
package config.strings;

public class StringConstants {
    public static String impressionType = "impression";
    /**
     * Starts with a comma and space and ends with "=", so it fits after earlier text with a number
     * appended directly, for example ", availableProcessors=8".
     */
    public static String availableProcessorsLabel = ", availableProcessors=";
    public static String interstitialType = "interstitial";
    public static String setterMarker= "<set-?>";
    public static String scopeUriError= "scopeUri must not be null or empty";
    public static String getConstructorIdName = "getConstructorId";
    public static String layoutListenerLog = "OnGlobalLayoutListener called attachStateListener=";
    public static String lifecycleGcError = "LifecycleOwner of this LifecycleRegistry is already"
            + "garbage collected. It is too late to change lifecycle state.";
    /**
     * A suffix rather than a full key, so it is appended to a base name: "data" plus this value
     * gives "data_size".
     */
    public static String sizeSuffix = "_size";
    public static String opaqueString = "oOIFXcRPpX8LfJq50/GOu7yJ8Zd8cAWeHAa6OVB78FPJKt0W3zZLCFS9LAEUOvnB";
    public static String maxEventsPerDayKey = "measurement.upload.max_events_per_day";
    public static String statementError = "Statement is not an evaluated entity";
    public static String timeZoneError = "The datetime zone must not be null";
    public static String supportedAbisKey = "SUPPORTED_ABIS";
    public static String safelistEmptyMessage = "Safelisted event list is empty. Ignoring";
    public static String expectedColonError = "Expected ':'";
    public static String firebaseName = "Firebase";
    /**
     * Ends with a space so a class name can be appended as the end of the message, for example "No
     * input primitive class for int".
     */
    public static String primitiveClassError = "No input primitive class for ";
    public static String dataKey = "data";
    public static String dataPermissionError = "Could not read data collection permission from manifest";
    public static String scte35MimeType = "application/x-scte35";
    public static String versionTwo = "02";
    /**
     * Begins with a dot so it can be appended to a class name: "Foo" plus this value gives
     * "Foo.Companion".
     */
    public static String companionSuffix = ".Companion";
    public static String optionalTransformError = "the Function passed to Optional.transform() must not return null.";
    public static String precacheError = "Precache error";
    public static String closeAction = "close";
    public static String debugSeparator = ":d=";
    public static String crashlyticsName = "FirebaseCrashlytics";
    public static String testTag = "sabrina";
    public static String rewardedListenerError = "setRewardedVideoAdListener can only be called from the UI thread.";
    /**
     * The two leading spaces indent this label beneath a heading when a report is built from
     * several labels.
     */
    public static String cacheHitsLabel = "  Cache Hits: ";
    public static String dreamTag = "Dream";
    public static String undefinedValue = "undefined";
    public static String adapterClassKey = "adapterClassName";
    public static String emptyString = "";
    public static String restrictedProfileKey = "RESTRICTED_PROFILE";
    public static String minPctLabel = "minPct:   ";
    public static String getIntName = "getInt";
    public static String otherType = "other";
    public static String adMetadataError = "getAdMetadata must be called on the main UI thread.";
    public static String adMetadataListenerError = "setAdMetadataListener is not supported in Ad Manager AdView returned by AdLoader.";
    public static String fixedTextZoomKey = "gads:webview:set_fixed_text_zoom";
    public static String mpgType = "mpg";
    public static String libDir = "lib";
    public static String downloadButtonId = "view.btn_yes_dl";
    public static String admobName = "admob";
    public static String nameKey = "name";
    public static String baseName = "Base";
    /**
     * Has a space on each side so it can sit between two values without adding separators.
     */
    public static String afterLabel = " AFTER ";
    public static String paidPublisherOption = "paidv2_publisher_option";

}
