/*
 * Keeps one FirebaseABTesting instance per origin string, built lazily from the shared context and
 * analytics connector provider. Because get is synchronized, concurrent callers asking for the
 * same origin receive the same instance.
 */
package app.abt;

import android.content.Context;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Map;

public class ExperimentCache {

    public final Map<String, FirebaseABTesting> cache = new HashMap<>();
    public final Provider<AnalyticsConnector> connectorProvider;
    public final Context appContext;

    public ExperimentCache(Context context, Provider<AnalyticsConnector> connectorProvider) {
        this.appContext = context;
        this.connectorProvider = connectorProvider;
    }

    /** The A/B testing instance for an origin service, made on first use and kept. */
    public synchronized FirebaseABTesting get(String origin) {
        // The first call for an origin builds and stores the instance. Later calls, including a
        // null origin in this HashMap, return the stored one.
        if (!cache.containsKey(origin)) {
            cache.put(origin, new FirebaseABTesting(appContext, connectorProvider, origin));
        }
        return cache.get(origin);
    }

}
