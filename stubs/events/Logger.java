// Stand-in for Play Billing's internal logger; it writes to the Android log.
package events;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String message) {
        Log.v(tag, message);
    }

    public static void error(String tag, String message) {
        Log.w(tag, message);
    }
}
