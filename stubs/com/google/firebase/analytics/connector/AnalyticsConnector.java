// Stand-in for Firebase's com.google.firebase.analytics.connector.AnalyticsConnector (firebase-measurement-connector,
// not served here). No member of it is called.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
