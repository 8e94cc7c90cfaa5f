package app.abt;

import android.content.Context;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AbtComponent implements ComponentFactory {

    /**
     * Stateless factory; share INSTANCE rather than constructing new ones.
     */
    public static final AbtComponent INSTANCE = new AbtComponent();

    // Throws a NullPointerException naming the parameter when the value is 0
    public static void checkNotNull(int value, String paramName) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // This factory holds no state: each call builds the registrar's cache from the container.
        return new ExperimentCache(container.get(Context.class), container.getProvider(AnalyticsConnector.class));
    }

}
