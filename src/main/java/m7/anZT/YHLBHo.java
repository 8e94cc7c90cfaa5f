/*
 * One public static String field; it is not final, so reassignable.
 */
package m7.anZT;

public class YHLBHo {
    public static String xxsjlhsaoyfQPxR = "$dialog";
}
