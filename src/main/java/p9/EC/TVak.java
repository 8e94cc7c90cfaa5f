/*
 * Four public static String fields; none is final, so any can be reassigned at runtime.
 */
package p9.EC;

/**
 * Holds string constants only.
 */
public class TVak {
    public static String lYygPVfoEF = "image/";
    public static String JpFL = "previous_first_open_count";
    public static String dtMQZyHzayYgML = "POST";
    public static String uHTsypygBxGVQj = "IapModelListParcel(models=";
}
