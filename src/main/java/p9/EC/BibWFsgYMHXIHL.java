package p9.EC;

/**
 * Holds string constants only.
 */
public class BibWFsgYMHXIHL {
    /**
     * Not final: a new value assigned anywhere is seen by every reader.
     */
    public static String PtmeQfDi = "file";
    public static String HydMQj = "force_portrait_mode";
}
