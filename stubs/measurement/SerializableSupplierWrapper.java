// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: the serializable
// memoizing supplier (Guava's MemoizingSupplier).
package measurement;

import java.io.Serializable;

public class SerializableSupplierWrapper<T> implements ValueSupplier<T>, Serializable {
    private final ValueSupplier<T> delegate;
    private transient boolean initialized;
    private transient T value;

    public SerializableSupplierWrapper(ValueSupplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized T get() {
        if (!initialized) {
            value = delegate.get();
            initialized = true;
        }
        return value;
    }
}
