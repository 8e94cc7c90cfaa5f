/*
 * Declares the CLIENT_TELEMETRY Play services Feature at version 1, plus an array holding only
 * that feature. Both are built once in the static initializer.
 */
package app.telemetry;

public final class TelemetryFeatures {

    public static final  com.google.android.gms.common.Feature clientTelemetry;

    public final static com.google.android.gms.common.Feature[] features;

    static {
        com.google.android.gms.common.Feature feature = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
        clientTelemetry = feature;
        features = new com.google.android.gms.common.Feature[]{feature};
    }


}
