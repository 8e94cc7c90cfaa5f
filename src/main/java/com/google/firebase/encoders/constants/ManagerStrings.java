/*
 * Supplies string constants as public static fields with no methods or shared logic. Callers read
 * them by field name for index names, config keys, state labels, event names and message
 * templates. Every field is assignable, so a change made anywhere is visible to all later readers.
 */
package com.google.firebase.encoders.constants;

public class ManagerStrings {
   public static String periodStartIndexName = "index_WorkSpec_period_start_time";
   public static String streamCacheExceededMessage = "stream cache time limit exceeded";
   public static String bannerType = "banner";
   public static String appOpenPrecacheTimeLimitKey = "gads:app_open_precache_pool:ad_time_limit";
   public static String unspecifiedState = "UNSPECIFIED";
   public static String adapterInitStartedKey = "adapter_init_started";
   public static String eventQueryError = "Error querying events. appId";
   public static String activeViewKey = "active_view";
   public static String emptyPrefix = "";
   public static String adsByGoogleLabel = "Ads by Google";
   public static String appStoreKey = "app_store";
   public static String suspendedState = "SUSPENDED";
   public static String audioType = "audio";
   /**
    * Has two %s slots filled in order, so String.format with "a" and true gives "StopWorkRunnable
    * for a; Processor.stopWork = true".
    */
   public static String stopWorkRunnableFormat = "StopWorkRunnable for %s; Processor.stopWork = %s";
   public static String billingClientName = "BillingClient";
   public static String nullReferenceText = "null reference";
   public static String debugInfoOtherPssKey = "debug_info_other_pss";
   public static String fidLabel = "Fid";
   public static String activeViewUpdateEvent = "google.afma.activeView.handleUpdate";
   public static String zzkLookup = "zzK";
   /**
    * Ends with an opening single quote, so the caller must append the value and its own closing
    * quote to keep the text balanced.
    */
   public static String affinitySeparator = ", affinity='";
   public static String metricSpanError = "MetricAffectingSpan can not be set to PrecomputedText.";
   public static String manningLabel = "manning";
   public static String defaultNotificationChannelKey = "com.google.firebase.messaging.default_notification_channel_id";
   public static String setRemoveOnCancelPolicyMethod = "setRemoveOnCancelPolicy";
   public static String inspectorShakeStrengthKey = "gads:inspector:shake_strength";
   public static String usAsciiCharset = "US-ASCII";
   public static String wrappedObjectNullMessage = "Wrapped Object can not be null.";
   public static String currentAppExpression = "WebViewApp.getCurrentApp()";
   /**
    * gmaSdkLookupError here and unknownActionMessage below each contain exactly one %s and need
    * exactly one format argument.
    */
   public static String gmaSdkLookupError = "Got exception finding GMA SDK: %s";
   public static String emptyMessage = "";
   public static String callbackRequiredMessage = "Must set a callback to create the configuration.";
   public static String forInType = "FOR_IN";
   public static String unknownActionMessage = "Ignoring unknown action %s";
   public static String resultOkState = "RESULT_OK";
   public static String messageTypeKey = "messageType";
   public static String commaText = ",";
   public static String millisecondsUnit = "ms";
   public static String methodNotFoundMessage = "Could not find method ";
   public static String generatorTypeSeparator = ", generatorType=";
   public static String activeState = "Active";
   public static String zeroText = "0";
   public static String notAllowedMessage = "Not allowed.";
   /**
    * Ends with an open single quote like affinitySeparator, so a constructor name and a closing
    * quote are expected after it.
    */
   public static String constructorInvokeError = "Failed to invoke constructor '";
   public static String buildIdsBuildIdKey = "com.google.firebase.crashlytics.build_ids_build_id";
   public static String adapterVersionKey = "adapter_v";
   /**
    * periodStartIndexName also begins with this text, so a startsWith check on that name with this
    * prefix returns true.
    */
   public static String indexPrefix = "index_";
   public static String cuiMonitoringEnabledKey = "gads:cui_monitoring_enabled";
   public static String workManagerPrefix = "WorkManager: ";
}
