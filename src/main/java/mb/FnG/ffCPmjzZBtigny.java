package mb.FnG;

/**
 * Holds string constants only.
 */
public class ffCPmjzZBtigny {
    /**
     * Not final: a new value assigned anywhere is seen by every reader.
     */
    public static String LGfeg = "image/gif";
}
