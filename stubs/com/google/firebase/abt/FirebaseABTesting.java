// Stand-in for Firebase's com.google.firebase.abt.FirebaseABTesting (firebase-abt, not served here): it keeps the
// experiments it is given for its origin; without the Analytics SDK it fails as the real one does.
package com.google.firebase.abt;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    public final Context context;
    public final Provider<AnalyticsConnector> analyticsConnector;
    public final String originService;
    public final List<Map<String, String>> experiments = new ArrayList<>();

    public FirebaseABTesting(Context context, Provider<AnalyticsConnector> analyticsConnector, String originService) {
        this.context = context;
        this.analyticsConnector = analyticsConnector;
        this.originService = originService;
    }

    public void replaceAllExperiments(List<Map<String, String>> replacementExperiments) throws AbtException {
        if (analyticsConnector.get() == null) {
            throw new AbtException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
        }
        // Keeps the maps unchecked; Firebase throws AbtException when one lacks a required key.
        experiments.clear();
        experiments.addAll(replacementExperiments);
    }
}
