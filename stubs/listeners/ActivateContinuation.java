// Stand-in for Firebase Remote Config's fetchAndActivate() step that activates the fetched values.
package listeners;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import config.RemoteConfig;

public class ActivateContinuation implements SuccessContinuation<Void, Boolean> {
    private final RemoteConfig remoteConfig;

    public ActivateContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return remoteConfig.activate();
    }
}
