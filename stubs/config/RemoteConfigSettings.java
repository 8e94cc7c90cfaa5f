// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder.
package config;

import com.google.firebase.remoteconfig.internal.b_2;

public class RemoteConfigSettings {
    /**
     * Unlike Firebase's settings, no fetch timeout is kept here, only this interval.
     */
    public final long minimumFetchIntervalInSeconds;

    public RemoteConfigSettings(Builder builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        public long minimumFetchIntervalInSeconds = b_2.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
    }
}
