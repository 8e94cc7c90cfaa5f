/*
 * Holds a single public static, non-final String field and nothing else.
 */
package n0.MWr;

public class wZNarcrgPmYQ {
    public static String qXb = "tax";
}
