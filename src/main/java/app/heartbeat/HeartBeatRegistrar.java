package app.heartbeat;

import android.content.Context;

import java.util.concurrent.Executor;

import app.components.DependencyContainer;
import app.components.InstanceFactory;
import app.components.QualifiedKey;

public final class HeartBeatRegistrar implements InstanceFactory {
    public final QualifiedKey executorProvider;

    public HeartBeatRegistrar(QualifiedKey uiExecutor) {
        this.executorProvider = uiExecutor;
    }

    @Override
    public final Object create(DependencyContainer container) {
        // The executor comes from the qualified key given at construction; the storage key comes
        // from the app instance's getKey().
        return new HeartBeatController(container.get(Context.class), container.get(app.core.AppInstance.class).getKey(), container.setOf(HeartBeatSubscriber.class), container.getProvider(app.platform.UserAgentSource.class), (Executor)container.getQualified(this.executorProvider));
    }
}
