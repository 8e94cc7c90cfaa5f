// Stand-in for Firebase Remote Config's ConfigFetchHandler, with its fetched-config cache and its metadata.
// No network: a fetch reads the values from the local properties file that the system property
// "firebase.remoteconfig.source" names (none by default: a fetch then yields no values).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class b_2 {
    /** 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public static final String SOURCE_PROPERTY = "firebase.remoteconfig.source";

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient frcMetadata;
    /** Custom HTTP headers of a fetch. */
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public b_2(Context context, Executor executor) {
        this.executor = executor;
        this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    /** FetchResponse: the values of one fetch and when they were fetched. */
    public static final class a_2 {
        public final long fetchTime;
        public final Map<String, String> values;

        public a_2(long fetchTime, Map<String, String> values) {
            this.fetchTime = fetchTime;
            this.values = values;
        }
    }

    /** The fetched configs (ConfigCacheClient). */
    public static final class ConfigCacheClient {
        public volatile a_2 fetched;

        public Task<a_2> get() {
            // Resolves at once, with null before any fetch; Firebase's cache client loads its
            // stored file on an executor.
            return Tasks.forResult(fetched);
        }
    }

    /** The fetch metadata (ConfigMetadataClient): the settings stored in {@link #frcSharedPrefs}. */
    public static final class ConfigMetadataClient {
        public final SharedPreferences frcSharedPrefs;

        ConfigMetadataClient(SharedPreferences prefs) {
            this.frcSharedPrefs = prefs;
        }
    }
}
