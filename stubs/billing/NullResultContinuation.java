// Stand-in for Firebase Remote Config's fetch() step that turns the fetch response into a null result.
package billing;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.b_2;

public enum NullResultContinuation implements SuccessContinuation<b_2.a_2, Void> {
    INSTANCE;

    @Override
    public Task<Void> then(b_2.a_2 response) {
        return Tasks.forResult(null);
    }
}
