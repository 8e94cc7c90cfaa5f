/*
 * Stores and reports app heartbeats through HeartBeatStorage, built from the context and a
 * persistence key. registerHeartBeat sends a HeartBeatTask to the executor to store the current
 * time and user agent. recordHeartBeat asks storage whether "fire-global" should be recorded now
 * and, if so, writes the formatted date. getHeartBeatHeader sends HeartBeatPayloadEncoder to the
 * executor to drain stored entries into a header string. Storage work in the tasks runs while
 * holding the controller's lock, and both register and header calls do nothing while the device
 * user is still locked.
 */
package app.heartbeat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;
import java.util.concurrent.Executor;

public class HeartBeatController implements HeartBeatProvider, HeartBeatRecorder {

    public final Provider<HeartBeatStorage> storageProvider;
    public final Context appContext;
    public final Executor executor;
    public final Set<HeartBeatSubscriber> subscribers;
    public final Provider<UserAgentPublisher> userAgentProvider;

    public HeartBeatController(Context context, String persistenceKey, Set<HeartBeatSubscriber> subscribers, Provider<UserAgentPublisher> userAgentProvider, Executor executor) {
        // Each get() on this provider constructs a new HeartBeatStorage, so each call gets its own
        // storage object.
        Provider<HeartBeatStorage> storageProvider = () -> new HeartBeatStorage(context, persistenceKey);
        this.appContext = context;
        this.storageProvider = storageProvider;
        this.subscribers = subscribers;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public Task<String> getHeartBeatHeader() {
        // Until the user unlocks the device, this returns an already finished task with an empty
        // string and does not touch storage.
        if (!UserManagerCompat.isUserUnlocked(this.appContext)) {
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartBeatPayloadEncoder(this));
    }

    @Override
    public synchronized int recordHeartBeat(String type) {
        long now = System.currentTimeMillis();
        HeartBeatStorage storage = this.storageProvider.get();

        boolean shouldRecord;
        synchronized (storage) {
            shouldRecord = storage.shouldRecord("fire-global", now);
        }
        if (shouldRecord) {
            synchronized (storage) {
                String date = storage.formatDate(System.currentTimeMillis());
                // commit writes synchronously, so the last-used date is persisted before applyDate
                // runs.
                storage.preferences.edit().putString("last-used-date", date).commit();
                storage.applyDate(date);
            }
            // Returns 3 when this call recorded a heartbeat and 1 when storage said none was due.
            return 3;
        } else {
            return 1;
        }
    }

    public Task<Void> registerHeartBeat() {
        // With no subscribers, or while the user is locked, the result is an already finished task
        // with a null result and nothing is stored.
        if (this.subscribers.size() <= 0) {
            return Tasks.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(this.appContext)) {
            return Tasks.forResult(null);
        } else {
            return Tasks.call(this.executor, new HeartBeatTask(this, 0));
        }
    }

}
