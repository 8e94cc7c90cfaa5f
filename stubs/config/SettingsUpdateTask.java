// Stand-in for the body of Firebase Remote Config's setConfigSettingsAsync: stores the settings in the fetch metadata.
package config;

import java.util.concurrent.Callable;

public class SettingsUpdateTask implements Callable<Void> {
    private final RemoteConfig remoteConfig;
    private final RemoteConfigSettings settings;

    public SettingsUpdateTask(RemoteConfig remoteConfig, RemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.frcMetadata.frcSharedPrefs.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
