/*
 * Table of unrelated String constants: error and log message prefixes, config flag names, a SQL
 * statement, MIME types, intent keys, paths and event names. The fields are public, static and not
 * final, so they can be reassigned at run time, and two of them repeat text held by gjwz.
 */
package org.joda.time.convert.Dlz;

public class hCBjAwBOx {
    /**
     * Ends with a space so the offending value can be appended directly.
     */
    public static String DVGrglLrboW = "Multiplication overflows a long: ";
    public static String DqRsNDTP = "measurement.client.sessions.enable_fix_background_engagement";
    public static String DrzcO = "device-brand";
    public static String DyhXw = "CUSTOM_RENDER_SYN";
    public static String EEvAbrRcgJbXlwu = "unable to log";
    public static String EfnMZQFWwNeOKZ = "view.five_star_dl";
    public static String FfqfUnTWrKdHiV = "onInitializationComplete";
    /**
     * SQL statement adding a TEXT column to the apps table; in SQLite, running it on a table that
     * already has app_version fails with a duplicate column error.
     */
    public static String KnM = "ALTER TABLE apps ADD COLUMN app_version TEXT;";
    public static String NSlfnNepjhgGRG = "it";
    public static String NcJvKEmEjfNZvO = "RefreshToken";
    public static String PCUlpPiMoLKB = "application/vnd.ms-excel.addin.macroEnabled.12";
    public static String QaVGCtdKTmr = "gws_query_id";
    public static String SPaGKY = "connectionType";
    public static String SjkS = "RemoteException recording click: ";
    public static String TMKjyhxXnMWRnp = "onDestroy";
    public static String WpoNfrylvB = "android.intent.extra.SUBJECT";
    public static String XGCQaSP = "Restoring the Navigation back stack failed: destination ";
    public static String YUVJXNBlTBG = "INT";
    public static String ZDREJxMyTLHAb = "zzi";
    public static String Zdg = "PS6o831i8V9Lqz6DDKDQ5j6oWxrwGrfC/yamzdSOhnJm7ZWz/0eC/urrTkyk/1l+";
    public static String ZxxWrVz = "close";
    public static String aCsfC = "audio/scpls";
    public static String auFlyugYGEFs = "htmlDisplay";
    public static String cXPwZbfLjkL = ") is unexpected for tag: ";
    public static String fjIQVgHgfNF = "byteString == null";
    /**
     * Same text as gjwz.XhZMG; since neither is final, reassigning one leaves the other unchanged.
     */
    public static String fpyhiWEmH = "accent_color";
    public static String gNqGxlKDIGwwEj = "ad_source_name";
    public static String hQrTIMmgwhF = "Chanson";
    public static String hoKwMEVnrKYy = "default";
    public static String iEAsDbobug = "zzad";
    /**
     * Query string fragment that begins with an ampersand and ends with an equals sign, so it
     * follows an existing parameter and takes a value after it.
     */
    public static String ilTuRsmsXNZZ = "&adurl=";
    public static String jLUpZkMb = ", Size:";
    public static String jzHlxzpzxkGg = "SHOULD_OVERRIDE_KEY_EVENT";
    public static String jzpenokydMy = "triggered_timestamp";
    public static String lDrFGJUBz = "GPSInfoIFDPointer";
    public static String mFBIsFl = "[DEFAULT]";
    public static String nhMbHHyoO = "Database error querying scoped filters. appId";
    public static String pAFtISEeHb = "No start tag found";
    public static String paGSWKvcsHgDP = "zzas";
    public static String ppqmDpaKMaFMVh = "queryPurchases";
    public static String rFDsfNuuWFWSHRl = "HermeticFileOverrides";
    public static String rdPzTndgG = "GET";
    public static String uqDCVNXXRURPXD = "/storage/removable/sdcard1";
    public static String vLpjWPlYJI = "RatingBar";
    public static String wUnw = "zzh";
    /**
     * Same text as gjwz.MdwFXXaKT.
     */
    public static String wZeslxKxIjckFt = "zzk";
    public static String xYYc = "FirebaseMessaging";
    /**
     * One line of command-line usage text, padded with spaces so the description lines up in a
     * column.
     */
    public static String xpr = "  -src <directory>    Specify where to read source files";
}
