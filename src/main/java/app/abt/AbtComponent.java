package app.abt;

import com.google.firebase.abt.component.AbtRegistrar;

import app.components.DependencyContainer;
import app.components.InstanceFactory;
import app.runtime.NullChecks;

public final class AbtComponent implements InstanceFactory {

    /**
     * Stateless factory; share INSTANCE rather than constructing new ones.
     */
    public static final AbtComponent INSTANCE = new AbtComponent();

    // Throws a NullPointerException naming the parameter when the value is 0
    public static void checkNotNull(int value, String paramName) {
        if (value == 0) {
            NullPointerException exception = new NullPointerException(NullChecks.parameterMessage(paramName));
            NullChecks.trimStackTrace(exception, NullChecks.class.getName());
            throw exception;
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        // All construction is delegated to the registrar, and this factory holds no state.
        return AbtRegistrar.a(container);
    }

}
