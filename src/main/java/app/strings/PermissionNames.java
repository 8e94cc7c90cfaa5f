package app.strings;

/**
 * Holds string constants only.
 */
public class PermissionNames {
    /**
     * Not final, so it is read at run time and any code can reassign it.
     */
    public static String STORAGE_PERMISSION = "android.permission.READ_EXTERNAL_STORAGE";
}
