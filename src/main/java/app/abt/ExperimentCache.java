package app.abt;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ExperimentCache {

    /**
     * Plain HashMap is not thread-safe; concurrent access needs external synchronization.
     */
    public final Map<String, app.experiments.ExperimentHandle> cache = new HashMap<>();
    public final app.inject.ValueProvider<app.listeners.EventConnector> abtProvider;

    public ExperimentCache(Context context, app.inject.ValueProvider<app.listeners.EventConnector> abtProvider) {
        this.abtProvider = abtProvider;
    }

}
