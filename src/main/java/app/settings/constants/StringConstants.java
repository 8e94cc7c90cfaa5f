/*
 * Collects unrelated text values as public static fields in one holder so other code can refer to
 * them by name. The fields are not final, so any code can reassign them at runtime, and every
 * reader sees the change because they are shared statics. Each field holds a plain String with no
 * behaviour attached.
 */
package app.settings.constants;

public class StringConstants {
    /**
     * Thirteen column names joined by commas with no spaces, in a fixed order; splitting on ','
     * yields them in this order.
     */
    public static String userPropertyColumns = "app_id,origin,name,value,active,trigger_event_name,trigger_timeout,creation_timestamp,timed_out_event,triggered_event,triggered_timestamp,time_to_live,expired_event";

    public static String clickSignal = "click_signal";

    public static String groupType = "GROUP";

    public static String actionType = "action";

    public static String chaCha20Poly1305KeyType = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";

    public static String pjpegMimeType = "image/pjpeg";

    public static String nativeAdViewDelegate = "native_ad_view_delegate";

    public static String shType = "sh";

    /**
     * Starts and ends with a space so it can be appended directly after other text and followed by
     * the reason.
     */
    public static String disconnectReasonPrefix = " Last reason for disconnect: ";

    public static String reifiedInlineMessage = "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.";

    public static String year2009 = "2009";

    public static String subscribeTwiceError = "Cannot subscribe twice in a row";

    public static String dotmExtension = "dotm";

    public static String fileScheme = "file";

    public static String emptyString = "";

    public static String vobSubCodec = "S_VOBSUB";

    public static String sdextPath = "/data/sdext";

    /**
     * Ends with ': ' so the offending value is concatenated after it; for example, a given -5
     * yields a message ending in given: -5.
     */
    public static String frameRequestError = "Requested frame must be non-negative, or DEFAULT_FRAME, given: ";

    public static String bottomLeft = "bottom-left";

    public static String offlinePingWorkName = "offline_ping_sender_work";

    /**
     * Takes exactly two %s arguments; with String.format, passing fewer throws
     * MissingFormatArgumentException.
     */
    public static String progressUpdateFormat = "Updating progress for %s (%s)";

    public static String unityAdsWebappLog = "Unity Ads init: creating webapp";

    public static String renderTestAdLabel = "render_test_ad_label";

    public static String serializedProtoKey = "serialized_proto_data";

    public static String zzeName = "zze";

    public static String setType = "SET";

    public static String metadataLoadError = "Failed to load metadata: Null pointer exception.";

    public static String powerType = "power";

    public static String notDirectoryError = "Destination is not a directory: ";

    public static String appType = "app";

    public static String audioBasicMime = "audio/basic";

    /**
     * Opens a parenthesis only, so the caller must append the ids and the closing parenthesis.
     */
    public static String eventIdInClause = "event_id IN (";

    public static String xchacha20Raw = "XCHACHA20_POLY1305_RAW";

    public static String storageBucketKey = "storageBucket";

    /**
     * Text, not a number; compare it with equals rather than parsing.
     */
    public static String minusOne = "-1";

    public static String curSuffix = "_cur";

    public static String gmtZone = "GMT";

    public static String appOpenFlag = "gads:nonagon:app_open:enabled";

    public static String modifiedSeparator = ", modified=";

    public static String adapterVersionKey = "mediation.adapter_version.value";

    public static String expectedSizeError = "Expected size ";

    public static String displayPhotoPath = "contacts/#/display_photo";

    public static String centerInsideSuffix = " centerInside";

    public static String adid = "adid";

    public static String dynamiteServiceName = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    public static String playServicesUtilTag = "GooglePlayServicesUtil";

    public static String skippedStatus = "SKIPPED";

    public static String queryMapEvictionFlag = "gads:query_map_eviction_ping:enabled";

}
