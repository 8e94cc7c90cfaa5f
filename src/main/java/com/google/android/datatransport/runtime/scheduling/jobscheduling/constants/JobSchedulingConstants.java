/*
 * Collects string constants as mutable public static fields with no behavior: keys, header names,
 * type labels, reflection method names and message fragments that other code reads by field name.
 * Nothing ties the values together. Assigning a new value to any field changes it for every reader
 * in the process.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling.constants;

public class JobSchedulingConstants {
   public static String cxLabel = "CX";
   public static String hCode = "H";
   public static String uint64Type = "UINT64";
   public static String dspKey = "dsp";
   public static String textType = "text";
   public static String bundleInsertError = "Failed to insert bundle (got -1). appId";
   public static String scaledScrollFactorMethod = "getScaledScrollFactor";
   public static String timeZoneOverflowMessage = "Adding time zone offset caused overflow";
   public static String dataCollectionMismatchMessage = "Default data collection is different than actual status";
   public static String transformationPrefix = "Transformation ";
   /**
    * Starts with a space and ends with a colon, so it reads as a label placed between earlier text
    * and a number, as in "... total_length:42".
    */
   public static String totalLengthLabel = " total_length:";
   public static String comma = ",";
   public static String centuryOfEraField = "centuryOfEra";
   public static String appSetIdInfoEnabledKey = "gads:signal:app_set_id_info_in_ad_request:enabled";
   /**
    * Opens with a closing parenthesis, so it is the tail of a longer message whose earlier part
    * opened that parenthesis.
    */
   public static String destructiveMigrationSuffix = ") for a copy destructive migration.";
   public static String invalidNumberMessage = "Invalid number: ";
   public static String acceptOriginalMediaExtra = "android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT";
   public static String gdprKey = "gdpr";
   public static String tliPrefix = "tli";
   public static String instanceField = "INSTANCE";
   public static String setAppMeasurementNpaMethod = "setAppMeasurementNPA";
   public static String sfixed64ListType = "SFIXED64_LIST";
   public static String receivedTitleState = "RECEIVED_TITLE";
   public static String contentEncodingHeader = "Content-Encoding";
   public static String uploadRetryTimeKey = "measurement.upload.retry_time";
   public static String firebaseFeatureRolloutKey = "measurement.client.firebase_feature_rollout.v1.enable";
   public static String dynamiteLoaderDescriptor = "com.google.android.gms.dynamite.IDynamiteLoader";
   /**
    * nullReferenceMessage and nullReferenceAlt hold the same text. As literals they start out as
    * one interned String, so == between them holds until either field is reassigned.
    */
   public static String nullReferenceMessage = "null reference";
   public static String slash = "/";
   public static String zzaHLookup = "zzaH";
   public static String nullReferenceAlt = "null reference";
   public static String woffFormat = "woff";
   public static String inflaterName = "inflater";
   public static String omidDisabledMessage = "Omid flag is disabled";
   public static String billingClientTag = "BillingClient";
   public static String responseStreamingHeader = "X-Accept-Response-Streaming";
   public static String logSessionIdHeader = "log-session-id";
   /**
    * Starts with a space so it can follow a name directly: name + this gives "name release without
    * a matched acquire!".
    */
   public static String releaseWithoutAcquireMessage = " release without a matched acquire!";
   public static String emptyValue = "";
   public static String failedRequestsKey = "failed_requests";
   public static String monthUnit = "month";
   public static String executorNullMessage = "Executor must not be null";
   public static String adListenerUnsupportedMessage = "setAdListener is not supported in Ad Manager AdView returned by AdLoader.";
   public static String clientApiClassName = "com.google.android.gms.ads.internal.ClientApi";
   public static String selectedRemoteVersionPrefix = "Selected remote version of ";
   public static String unregisteredState = "unregistered";
}
