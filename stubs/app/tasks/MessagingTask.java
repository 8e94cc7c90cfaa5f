// Stand-in for Firebase Messaging's WithinAppServiceConnection (not served): its BindRequest, one intent
// handed to the messaging service, under the names TimeoutTask uses.
package app.tasks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class MessagingTask {
    private MessagingTask() {}

    public static final class Wake {
        public final Intent intent;
        private final TaskCompletionSource<Void> done = new TaskCompletionSource<>();

        public Wake(Intent intent) {
            this.intent = intent;
        }

        public Task<Void> getTask() {
            return done.getTask();
        }

        /** finish(): the intent is processed and its wake lock may go. */
        public void release() {
            done.trySetResult(null);
        }
    }
}
