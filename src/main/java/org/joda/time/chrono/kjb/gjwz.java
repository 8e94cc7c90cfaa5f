/*
 * Table of unrelated String constants: message fragments, format patterns, a SQL condition, event
 * and error names, an intent action and a class name. The fields are public, static and not final,
 * so any code can reassign them, and callers read the current value at run time rather than a
 * compile-time copy.
 */
package org.joda.time.chrono.kjb;

public class gjwz {
    public static String AExYFPWgqwPYlcB = ", view=";
    public static String AphHJBQstWh = "This continuation is already complete";
    /**
     * SQL condition with two positional parameters, bound in order: a timestamp, then an integer
     * limit on its absolute distance from bundle_end_timestamp.
     */
    public static String BSgsrjol = "abs(bundle_end_timestamp - ?) > cast(? as integer)";
    public static String DICR = "  #";
    public static String Ewqwq = "https";
    public static String IQwNE = "INTERNAL_LOAD_ERROR";
    public static String IbofPghcr = "YearMonthDayTime";
    public static String KwguyVZrWdjqcY = "  Total Transformed Bitmaps: ";
    public static String LEcFbYxoOfZYxSi = ", file=";
    public static String LrRu = "headers";
    public static String MXmLfqnJGCZokl = ", remaining: ";
    public static String MdwFXXaKT = "zzk";
    public static String MkdRTEZVqU = "config";
    /**
     * Format pattern printing one value as a dot followed by two uppercase hex digits; for
     * example, 10 gives ".0A".
     */
    public static String OWJIIqG = ".%02X";
    public static String QgmtvgSIAwETg = "Dispatching AFMA event: ";
    public static String QvCQIeYuLPJKyrt = "FirebaseApp was deleted";
    public static String RfbSO = "codec.profileLevel, ";
    public static String TAXekUmC = "getAdapterStatusMap";
    public static String WZrnHv = "audio";
    public static String XhZMG = "accent_color";
    public static String XiSKkFCTUc = "android.intent.action.EDIT";
    public static String YHLYYFrz = "More than two path segments: ";
    public static String dfO = "unityAdsInitializationError";
    public static String hHopfhq = "aair";
    public static String hXDRPmkbPsU = "force";
    public static String lByTvemulqIiEQu = "content_url";
    public static String lamyoXMcBRyrRuE = "null reference";
    public static String nMycYTAOPPmAANm = "DISPLAY_CUTOUT_JSON_ERROR";
    public static String pTqvbqRnl = "Could not read timeZone information: %s";
    public static String xByUgFtILKDjpg = "DEVICE_IDLE";
    public static String zeFbt = "java.lang.Double";
}
