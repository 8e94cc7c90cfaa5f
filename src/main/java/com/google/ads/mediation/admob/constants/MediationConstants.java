/*
 * Holds a flat set of string constants as public static fields, with no methods and no state
 * beyond the fields themselves. Callers read them by field name. None of them is final, so any
 * code can reassign a value, and every later reader then sees the new one.
 */
package com.google.ads.mediation.admob.constants;

/**
 * The values cover log tags, error texts, preference and bundle keys, MIME types and format
 * patterns. Fields that share a value, such as emptyString and blankString, stay separate fields,
 * so reassigning one leaves the other unchanged.
 */
public class MediationConstants {
   public static String paidUserOptionKey = "paidv2_user_option";
   public static String eventUptimeKey = "eventUptimeMs";
   public static String optionsKey = "options";
   public static String h123Value = "H123";
   public static String fragmentViewError = "Views added to a FragmentContainerView must be associated with a Fragment. View ";
   public static String billingLoggerTag = "BillingLogger";
   public static String signalSuffix = "_s";
   /**
    * Begins with a comma and a space and ends at an equals sign, so a value appended after it
    * reads as a labelled field: "x" + this + 500 gives "x, nextRequestWaitMillis=500".
    */
   public static String nextRequestWaitSeparator = ", nextRequestWaitMillis=";
   public static String sampleSizeSeparator = "], sample size: ";
   public static String rewardedVideoListenerDescriptor = "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener";
   public static String dialogActionKey = "dialog_action";
   public static String drawingAppPackage = "com.velmelix.ipencil.drawios.iphonedraw";
   public static String httpScheme = "http";
   public static String backPressedDispatcherExpr = "requireActivity().onBackPressedDispatcher";
   public static String triggerEventNameKey = "trigger_event_name";
   public static String packageInfoError = "Error retrieving package info. appId, appName";
   public static String zzeLookup = "zze";
   public static String appTypeWarning = "Incorrect app type, assuming installed app. appId, appType";
   public static String contextNullMessage = "Context cannot be null.";
   public static String appPackageKey = "app_package";
   public static String invalidWebViewHash = "Invalid webViewHash";
   public static String gaSafelistedKey = "ga_safelisted";
   public static String emptyString = "";
   /**
    * Contains one %s, so String.format needs exactly one argument, which lands after the quoted
    * class name.
    */
   public static String initListenerClassError = "Could not find class \"com.google.android.gms.ads.initialization.OnInitializationCompleteListener\" %s";
   public static String codecResolutionMessage = "Resolutions unknown. Codec max resolution: ";
   public static String nonNullReferenceMessage = "expected a non-null reference";
   public static String rijvelTag = "RijvelJ";
   public static String nullInterceptorMessage = "Null network interceptor: ";
   public static String zzgLookup = "zzg";
   public static String picassoIdleTag = "Picasso-Idle";
   public static String dtsConfigKey = "dtsconfig";
   public static String notReadyState = "NOT_READY";
   public static String blankString = "";
   public static String invokeIgnoredMessage = "invokeMethod ignored because web app is not loaded";
   public static String userPropertyRemovedMessage = "User property removed";
   public static String osKey = "os";
   public static String hlsMimeType = "audio/x-mpegurl";
   public static String appOpenPrecachePoolCountKey = "gads:app_open_precache_pool:count";
   /**
    * Takes two %s arguments in order, so formatting with "a" and "b" yields "a.b is not a
    * function.".
    */
   public static String notFunctionMessage = "%s.%s is not a function.";
   public static String commaSpace = ", ";
   public static String trackingStartMessage = "Starting tracking for [%s]";
   public static String appOpenAdKey = "app_open_ad";
   public static String readOnlyCollectionMessage = "Operation is not supported for read-only collection";
   public static String mpegAudioMimeType = "audio/mpeg";
}
