/*
 * Keeps shared text constants in one place: log and error messages, MIME types, file extensions,
 * map keys, type names and format patterns that other code reads by field name. Every field is
 * public static but not final, so any code can reassign one, and every later reader then sees the
 * new value.
 */
package app.constants;

public class CommonStrings {
    public static String interstitialCloseButton = "Interstitial close button";
    public static String jsxExtension = "jsx";
    /**
     * The message is a fixed literal, so callers emit it as is without formatting.
     */
    public static String mainThreadError = "#008 Must be called on the main UI thread.";
    public static String iapSuffix = "_iap";
    public static String unityAdsCacheFilePrefix = "Unity Ads cache: File ";
    public static String crashed = "crashed";
    /**
     * Takes three %s slots in order: operation name, required count, found count. For example,
     * String.format with "add", 2, 1 gives "add operation requires 2 parameters found 1".
     */
    public static String operationParamsFormat = "%s operation requires %s parameters found %s";
    public static String opensearchMimeType = "application/opensearchdescription+xml";
    public static String twoString = "2";
    public static String instanceFieldName = "INSTANCE";
    public static String closeBracket = "]";
    public static String aesEaxKeyTypeUrl = "type.googleapis.com/google.crypto.tink.AesEaxKey";
    /**
     * The leading comma and the missing trailing space mean the value is appended directly after
     * the preceding text.
     */
    public static String sizeSeparator = ", Size:";
    public static String mp4MimeType = "video/mp4";
    public static String npaFlag = "npa";
    public static String newline = "\n";
    public static String webviewCaptureError = "Fail to capture the webview";
    public static String encodedPayload = "NMP1pkZrrrrQ0P+ZBWjqO+z0j/WpBuzawmkUKjAkUeiPRyMNSyS1dkwhVpRyfOJm";
    public static String absolutePathKey = "absolutePath";
    /**
     * Starts and ends with a space because it is meant to sit between a name and a failure reason.
     */
    public static String unavailableDeviceMessage = " is not available on this device. Connection failed with: ";
    public static String doubleType = "DOUBLE";
    public static String firstPartyDocIdError = "Serialized doc id must be provided for first party products.";
    public static String clickStringKey = "click_string";
    public static String pictType = "pict";
    public static String conscryptParamsClass = "com.android.org.conscrypt.SSLParametersImpl";
    public static String completionKey = "completion";
    /**
     * The lazy group captures each ${...} on its own. For "${a}-${b}" it yields two matches, "a"
     * and "b", instead of one match spanning "a}-${b".
     */
    public static String placeholderRegex = "\\$\\{(.*?)\\}";
    public static String mNameAssignment = "mName=";
    public static String nullReferenceMessage = "null reference";
    public static String setInspectorDataMethod = "setInspectorServerData";
    public static String adBaseUrlKey = "ad_base_url";
    public static String backgroundColorKey = "background_color";
    public static String fdfMimeType = "application/vnd.fdf";
    public static String htmlMimeType = "text/html";
    public static String configurationKey = "configuration";
    public static String objectString = "[object Object]";
    public static String offerTokenKey = "it.offerToken";
    public static String startKey = "start";
    public static String bhangra = "Bhangra";
    public static String remoteCallError = "#007 Could not call remote method.";
    public static String taxKey = "tax";
    public static String sint32ListPackedType = "SINT32_LIST_PACKED";
    public static String inspectorTestModeMessage = "Ad inspector cannot be opened because the device is not in test mode. See https://developers.google.com/admob/android/test-ads#enable_test_devices for more information.";
    public static String adLoadFailedPrefix = "Ad failed to load : ";
    /**
     * A newline followed by four spaces, used to indent continuation lines.
     */
    public static String indentation = "\n    ";
    public static String exoAudioReleaseThreadName = "ExoPlayer:AudioTrackReleaseThread";
    public static String dependencyKey = "Dependency";
    public static String residueTypeError = "residueType greater than 2 is not decodable";
    public static String safariExtzExtension = "safariextz";
    public static String memoryCacheType = "MEMORY_CACHE";
}
