// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: no network and no threads of its own (its tasks run
// on the calling thread); the fetch handler reads values from a local source (see b_2), activate makes them current.
package config;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import executors.DirectExecutor;

import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;

public class RemoteConfig {
    public final Executor executor = DirectExecutor.INSTANCE;
    public final b_2 fetchHandler;
    private b_2.a_2 activated;

    public RemoteConfig(Context context) {
        fetchHandler = new b_2(context, executor);
    }

    /** Makes the last fetched values current; true when they were not current yet. */
    public synchronized Task<Boolean> activate() {
        b_2.a_2 fetched = fetchHandler.fetchedConfigsCache.fetched;
        // Compares by identity; Firebase compares fetch times, so a refetch with the same time
        // stays unactivated there.
        if (fetched == null || fetched == activated) {
            return Tasks.forResult(false);
        }
        activated = fetched;
        return Tasks.forResult(true);
    }

    public synchronized Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        if (activated != null) {
            for (String key : activated.values.keySet()) {
                if (key.startsWith(prefix)) keys.add(key);
            }
        }
        return keys;
    }

    /** As Remote Config reads a boolean: "1", "true", "t", "yes", "y", "on" (any case) are true; missing is false. */
    public synchronized boolean getBoolean(String key) {
        String value = activated == null ? null : activated.values.get(key);
        return value != null && value.trim().matches("(?i)1|true|t|yes|y|on");
    }
}
