/*
 * Holds one static, reassignable string, shared through a public field.
 */
package androidx.work.impl.workers.GQa;

public class wWJtNfNWxqYsm {
    public static String FcyvuPqiuQoC = "last_advertising_id_reset";
}
