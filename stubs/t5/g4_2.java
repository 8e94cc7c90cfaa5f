// Stand-in for the Firebase measurement Gservices value cache: the provider address, the caches,
// the invalidation flag and the cache generation token.
package t5;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class g4_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap<String, String> e;
    public static final HashMap<String, Boolean> f = new HashMap<>();
    public static final HashMap<String, Integer> g = new HashMap<>();
    public static final HashMap<String, Long> h = new HashMap<>();
    public static final HashMap<String, Float> i = new HashMap<>();
    public static Object j;
    public static final String[] k = new String[0];

    /** Caches a value read under the given generation; a value from before a reset is dropped. */
    public static synchronized void a(Object version, String key, String value) {
        if (version == j) {
            e.put(key, value);
        }
    }
}
