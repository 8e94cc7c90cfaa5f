/*
 * A component factory that builds a HeartBeatController from the container. It passes in the app
 * context, the FirebaseApp persistence key, the set of registered HeartBeatSubscriber instances, a
 * lazy provider for UserAgentPublisher, and the executor chosen by the qualified key given at
 * construction.
 */
package app.heartbeat;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class HeartBeatRegistrar implements ComponentFactory {
    public final Qualified<Executor> executorKey;

    public HeartBeatRegistrar(Qualified<Executor> executorKey) {
        this.executorKey = executorKey;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new HeartBeatController(container.get(Context.class), container.get(FirebaseApp.class).getPersistenceKey(), container.setOf(HeartBeatSubscriber.class), container.getProvider(UserAgentPublisher.class), container.get(this.executorKey));
    }
}
