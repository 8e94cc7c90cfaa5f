// Stand-in for the Firebase measurement Gservices value cache: the provider address, the caches,
// the stale flag and the cache generation token.
package measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class Gservices {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean stale = new AtomicBoolean();
    public static HashMap<String, String> strings;
    public static final HashMap<String, Boolean> booleans = new HashMap<>();
    public static final HashMap<String, Integer> ints = new HashMap<>();
    public static final HashMap<String, Long> longs = new HashMap<>();
    public static final HashMap<String, Float> floats = new HashMap<>();
    public static Object generation;

    /** Caches a value read under the given generation; a value from before a reset is dropped. */
    public static synchronized void putIfCurrent(Object version, String key, String value) {
        if (version == generation) {
            strings.put(key, value);
        }
    }
}
