/*
 * One public static String field that is not declared final.
 */
package x.AMs;

public class YYRgULX {
    public static String unCfrntRaiJJTMJ = "_err";
}
