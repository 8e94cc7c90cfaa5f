/*
 * Holds two static, reassignable strings, one being a comma-and-space separator.
 */
package androidx.fragment.app.oysA;

public class KWxYzvUJ {
    public static String gCyyzrSnoB = "ga_group_name";
    public static String GFiJQxnGf = ", ";
}
