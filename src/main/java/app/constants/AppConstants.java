/*
 * Holds string literals used as log tags, lookup keys, MIME types, codec and device identifiers,
 * messages and separators, exposed only as public static fields with no methods or other logic.
 */
package app.constants;

/**
 * The fields are static but not final, so an assignment from any code replaces the value for every
 * later reader; all values are set when the class is first initialized.
 */
public class AppConstants {

    /**
     * Ends with a space, so text concatenated after it stays separated from the message.
     */
    public static String keyManagerRegisterError = "failed to register key manager ";
    public static String threeStarDownloadView = "view.three_star_dl";
    public static String workerProgressUpdateError = "Error updating Worker progress";
    public static String oaSigFormats = "oa_sig_formats";
    public static String actionKey = "action";
    public static String fetchContentStartMessage = "start fetching content...";
    public static String rdValue = "rd";
    public static String triggeredTimestampKey = "triggered_timestamp";
    public static String nameRequiredMessage = "Name is required and can't be empty. Type";
    public static String mimeTypeGif = "image/gif";
    public static String mpeg4AspCodec = "V_MPEG4/ISO/ASP";
    public static String colonSeparator = ":";
    /**
     * Ends with a space, so whatever is appended follows as a separate word.
     */
    public static String addedFragmentLogPrefix = "Added fragment to active set ";
    public static String debugOtherSharedDirtyKey = "debug_info_other_shared_dirty";
    public static String billingConnectionBlockedMessage = "Connection to Billing service is blocked.";
    public static String changeBoundsParentTransition = "android:changeBounds:parent";
    public static String emptyString = "";
    public static String currentResultsKey = "current_results";
    public static String spaceSeparator = " ";
    public static String mediaCodecVideoRenderer = "MediaCodecVideoRenderer";
    public static String zeroflteDeviceName = "zeroflte";
    public static String scheduleRequestedAtIndex = "index_WorkSpec_schedule_requested_at";
    /**
     * Ends with a colon and space, so an appended number reads as the reported length.
     */
    public static String endIndexOutOfBoundsMessage = "endIndex > string.length: ";
    public static String hunterName = "Hunter";
    public static String mimeTypeDwf = "drawing/x-dwf";
    public static String httpGetMethod = "GET";
    public static String pathKey = "path";
    public static String kotlinFunctionName = "kotlin.Function";
    public static String targetOsVersionKey = "target_os_version";
    public static String protoMessageClassError = "Message classes must extend GeneratedMessage or GeneratedMessageLite";
    public static String firebaseMessagingTag = "FirebaseMessaging";
    public static String endObjectToken = "END_OBJECT";
    public static String googleApiManagerTag = "GoogleApiManager";
    public static String blankString = "";
    public static String crashKey = "crash";
    public static String fragmentManagerTag = "FragmentManager";
    /**
     * The four-character word, not a null reference; comparing it with a null reference is false.
     */
    public static String nullString = "null";
    public static String namedKey = "named";
}
