package h5.Zpx;

/**
 * Holds string constants only.
 */
public class iqdhfJOy {
    /**
     * Not final: a new value assigned anywhere is seen by every reader.
     */
    public static String SOWQtnb = "content";
}
