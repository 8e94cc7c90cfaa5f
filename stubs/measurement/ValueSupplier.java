// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: a value supplier (Guava Supplier).
package measurement;

public interface ValueSupplier<T> {
    T get();
}
