// Stand-in for Play Billing's transport of its logging events. No network: the events go to the Android log.
package logging;

import android.content.Context;
import android.util.Log;

import events.LogEvent;

public class LogClient {
    public LogClient(Context context) {
    }

    public void log(LogEvent event) {
        Log.v("BillingLogger", String.valueOf(event));
    }
}
