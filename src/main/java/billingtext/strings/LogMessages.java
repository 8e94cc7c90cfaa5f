/*
 * Holds one mutable static fallback text for billing logging.
 */
package billingtext.strings;

public class LogMessages {
    public static String billingLogMessage = "Unable to log.";
}
