/*
 * Holds more process-wide, reassignable string vars with no shared purpose. Values such as SQL,
 * regex and format patterns take effect in whichever code reads them, so changing one changes it
 * for every reader.
 */
package app.resources

object MiscStrings {
    var nullReferenceMessage: String = "null reference"
    var batteryNotLowTrackerName: String = "BatteryNotLowTracker"
    var periodStartTimeKey: String = "period_start_time"
    var getIAdListenerError: String = "getIAdListener not implemented"
    var emptyString: String = ""
    /**
     * Binds app_id first, then a timestamp. A row matches when active is nonzero and its distance
     * from triggered_timestamp exceeds time_to_live; for example, 1000 against 400 gives 600,
     * which passes a time_to_live of 500.
     */
    var activeTriggeredQuery: String = "active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live"
    /**
     * In Kotlin source the doubled backslash yields one backslash, so the runtime string is
     * \^`{|}.
     */
    var unsafeCharsPattern: String = "\\^`{|}"
    var nullText: String = "null"
    var crashlyticsName: String = "FirebaseCrashlytics"
    var xmlTag: String = "xml"
    var rijvelName: String = "RijvelJ"
    var nativeAdFailureTag: String = "NativeAdLoader.onFailure"
    var loadName: String = "load"
    var purchaseJsonError: String = "Got JSONException while parsing purchase data: "
    var scrollPointerError: String = "Error processing scroll; pointer index for id "
    var hlListKey: String = "hl_list"
    var embeddedStringSizeError: String = "CodedInputStream encountered an embedded string or message which claimed to have negative size."
    var invalidTransitionTypesError: String = "Invalid Transition types"
    var onAdClickedError: String = "Could not call onAdClicked since setOverrideClickHandling is not set to true"
    var threadName: String = "thread"
    /**
     * Holds the same text as StringConstants.resumeBeforeInvokeError.
     */
    var resumeBeforeInvokeText: String = "call to 'resume' before 'invoke' with coroutine"
    var actionCopyName: String = "ACTION_COPY"
    var texParameteriName: String = "texParameteri"
    var isLiteSdkKey: String = "is_lite_sdk"
    var textColorKey: String = "text_color"
    var remoteCallError: String = "#007 Could not call remote method."
    /**
     * The runtime value is \., which as a regex matches a literal dot, so
     * "1.2.3".split(Regex(dotRegexPattern)) gives three parts.
     */
    var dotRegexPattern: String = "\\."
    var booleanNavTypeError: String = "A boolean NavType only accepts \"true\" or \"false\" values."
    /**
     * A standard Java system property key, read with System.getProperty.
     */
    var specificationNameKey: String = "java.specification.name"
    var advertiserKey: String = "advertiser"
    var requireName: String = "require"
    var apiAvailabilityError: String = "API availability must not be null"
    var tinkKeyId: String = "B3EEABB8EE11C2BE770B684D95219ECB"
    var nnoTag: String = "nno"
    var tinkName: String = "TINK"
    /**
     * A valid time-zone ID for TimeZone.getTimeZone or ZoneId.of.
     */
    var cairoTimeZone: String = "Africa/Cairo"
    var initStateForFragmentPrefix: String = "initState called for fragment: "
    var readLocalWebviewKey: String = "read_local_webview"
    /**
     * String.format(titleFormat, "Title", "x") gives "Title (x)".
     */
    var titleFormat: String = "%s (%s)"
    var themedCacheError: String = "Could not retrieve ThemedResourceCache#mUnthemedEntries field"
    var soundClipLabel: String = "Sound Clip"
    var openFailedPrefix: String = "Failed to open "
    var tokenUnderIdlessFlag: String = "gads:disable_token_under_idless:enabled"
    var pngMimeType: String = "image/png"
}
