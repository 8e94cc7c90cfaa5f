/*
 * Gathers unrelated string constants into public static, non-final fields, with no methods. Other
 * code reads or concatenates them by field name.
 */
package com.google.android.material.snackbar.constants;

public class MaterialStrings {
   public static String animType = "ANIM";
   /**
    * Comma-led fragments like this one and listSeparator sit between concatenated parts. This one
    * also ends in an equals sign, so the next value appears as a labelled field.
    */
   public static String binariesSeparator = ", binaries=";
   public static String glType = "GL";
   public static String minimumRetentionDurationKey = "minimum_retention_duration";
   public static String connectivityService = "connectivity";
   public static String nanosecondsSuffix = " nanoseconds ";
   public static String contentUriTriggersKey = "content_uri_triggers";
   public static String startupLabel = "Startup";
   public static String unknownVp9ProfileMessage = "Unknown VP9 profile: ";
   /**
    * Has a single %s, filled by String.format after the colon.
    */
   public static String refreshMediationErrorMessage = "Failed to refreshMediationData: %s";
   public static String unexpectedExceptionMessage = "Unexpected exception.";
   public static String snSuffix = "_sn";
   public static String maximumVisibleHeightKey = "maximum_visible_height";
   public static String sizeKey = "size";
   public static String developmentPlatformKey = "developmentPlatform";
   public static String googleApiKey = "YOUR_GOOGLE_API_KEY";
   public static String windowUpdateFrame = "WINDOW_UPDATE";
   /**
    * emptyText and emptyLabel are separate fields with equal contents, so changing one does not
    * change the other.
    */
   public static String emptyText = "";
   /**
    * Starts with a period and a space, so it completes a sentence begun by text placed before it.
    */
   public static String fatalExceptionHandlerMessage = ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers";
   public static String requestIdKey = "request_id";
   public static String emptyLabel = "";
   public static String listSeparator = ", ";
   public static String noPathMessage = "No path: ";
   public static String minComparisonValueKey = "min_comparison_value";
   public static String customIdlessEnabledKey = "gads:custom_idless:enabled";
   public static String dolbyVisionCodecWarning = "Ignoring malformed Dolby Vision codec string: ";
   public static String unknownMatchType = "UNKNOWN_MATCH_TYPE";
   public static String fastScrollerDrawableMessage = "Trying to set fast scroller without both required drawables.";
   public static String appInstanceIdKey = "appInstanceId";
   /**
    * Takes two %s arguments, end index first and start index second, so String.format with 3 and 5
    * reads "end index (3) must not be less than start index (5)".
    */
   public static String endIndexMessage = "end index (%s) must not be less than start index (%s)";
   public static String opaqueConfigValue = "61r5RjlUpp0Sx9otiMiZNQFewfAHPXct4XNb20i2Qy085lteyha1wknNg1lweS6E";
   public static String titleTextKey = "titleText";
   public static String f04hCode = "F04H";
   public static String aidKey = "aid";
   public static String rijvelLabel = "RijvelJ";
   public static String multipleControllerMessage = "Attempt to create multiple AdWebViewVideoControllers.";
}
