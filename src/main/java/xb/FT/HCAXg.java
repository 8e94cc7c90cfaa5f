/*
 * Two public static String fields; neither is final, so both are reassignable.
 */
package xb.FT;

public class HCAXg {
    public static String cPJpVpGBf = "_nmc";
    public static String vOrqehooPaa = "error";
}
