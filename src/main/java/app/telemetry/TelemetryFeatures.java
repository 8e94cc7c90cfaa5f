package app.telemetry;

/**
 * Feature list with client telemetry at version 1.
 */
public final class TelemetryFeatures {

    public static final  c5.d_2 clientTelemetry;

    public final static c5.d_2[] features;

    static {
        c5.d_2 d2 = new c5.d_2("CLIENT_TELEMETRY", 1L);
        clientTelemetry = d2;
        features = new c5.d_2[]{d2};
    }


}
