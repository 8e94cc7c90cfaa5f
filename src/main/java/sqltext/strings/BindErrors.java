/*
 * One static, non-final String whose value has a space at each end.
 */
package sqltext.strings;

public class BindErrors {
    public static String bindIndexSeparator = " at index ";
}
