// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: a supplier that asks its
// delegate once and keeps the value (Guava's non-serializable memoizing supplier).
package measurement;

public class SupplierWrapper<T> implements ValueSupplier<T> {
    private ValueSupplier<T> delegate;
    private T value;

    public SupplierWrapper(ValueSupplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized T get() {
        if (delegate != null) {
            value = delegate.get();
            delegate = null;
        }
        return value;
    }
}
