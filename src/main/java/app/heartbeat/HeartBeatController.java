package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public class HeartBeatController implements HeartBeatProvider, HeartBeatRecorder {

    public final app.inject.ValueProvider<HeartBeatStorage> abtProvider;
    public final Context appContext;
    public final Executor executor;
    public final Set<HeartBeatSubscriber> heartBeatInfos;
    public final app.inject.ValueProvider<app.platform.UserAgentSource> userAgentProvider;

    public HeartBeatController(Context context, String type, Set<HeartBeatSubscriber> heartBeatInfos, app.inject.ValueProvider<app.platform.UserAgentSource> userAgentProvider, Executor executor) {
        // Each get() builds a new HeartBeatStorage; nothing is cached in this provider.
        app.inject.ValueProvider<HeartBeatStorage> storageProvider = () -> new HeartBeatStorage(context, type);
        this.appContext = context;
        this.abtProvider = storageProvider;
        this.heartBeatInfos = heartBeatInfos;
        this.executor = executor;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public app.tasks.AsyncResult<String> getHeartBeatHeader() {
        // When the context is unavailable, an empty header is returned without touching storage.
        if (!app.compat.ContextChecks.isAvailable(this.appContext)) {
            return app.tasks.AsyncResults.completed("");
        }
        return app.tasks.AsyncResults.callOn(this.executor, new HeartBeatPayloadEncoder(this));
    }

    @Override
    public synchronized int recordHeartBeat(String type) {
        long now = System.currentTimeMillis();
        HeartBeatStorage abtStorage = this.abtProvider.get();

        boolean shouldRecord;
        synchronized (abtStorage) {
            shouldRecord = abtStorage.shouldRecord("fire-global", now);
        }
        if (shouldRecord) {
            synchronized (abtStorage) {
                String date = abtStorage.formatDate(System.currentTimeMillis());
                // commit() writes synchronously, so the date is persisted before applyDate runs.
                abtStorage.preferences.edit().putString("last-used-date", date).commit();
                abtStorage.applyDate(date);
            }
            return 3;
        } else {
            return 1;
        }
    }

    public app.tasks.AsyncResult<Void> flushHeartBeats() {
        // Without subscribers or an available context there is nothing to do; both cases complete
        // immediately with null.
        if (this.heartBeatInfos.size() <= 0) {
            return app.tasks.AsyncResults.completed(null);
        } else if (!app.compat.ContextChecks.isAvailable(this.appContext)) {
            return app.tasks.AsyncResults.completed(null);
        } else {
            return app.tasks.AsyncResults.callOn(this.executor, new HeartBeatTask(this, 0));
        }
    }

}
