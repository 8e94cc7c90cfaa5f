// Stand-in for Firebase Remote Config's fetch continuation (fetchIfCacheExpiredAndNotThrottled): keeps the cached
// fetch while it is younger than the minimum interval, otherwise reads the values from the local source (see b_2).
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FetchContinuation implements Continuation<b_2.a_2, Task<b_2.a_2>> {
    private final b_2 handler;
    private final long minimumFetchIntervalInSeconds;
    /**
     * These headers are stored but never sent, whereas Firebase's fetch passes custom headers to
     * its server.
     */
    private final Map<String, String> headers;

    public FetchContinuation(b_2 handler, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.headers = headers;
    }

    @Override
    public Task<b_2.a_2> then(Task<b_2.a_2> cached) {
        long now = System.currentTimeMillis();
        b_2.a_2 last = cached.isSuccessful() ? cached.getResult() : null;
        if (last != null && now - last.fetchTime < minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(last);
        }
        // Instead of calling the Remote Config server, values come from a properties file named by
        // a system property; with no such property the fetch succeeds empty.
        Properties source = new Properties();
        String path = System.getProperty(b_2.SOURCE_PROPERTY);
        if (path != null) {
            try (Reader reader = new FileReader(path)) {
                source.load(reader);
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        Map<String, String> values = new HashMap<>();
        for (String key : source.stringPropertyNames()) {
            values.put(key, source.getProperty(key));
        }
        handler.fetchedConfigsCache.fetched = new b_2.a_2(now, values);
        return Tasks.forResult(handler.fetchedConfigsCache.fetched);
    }
}
