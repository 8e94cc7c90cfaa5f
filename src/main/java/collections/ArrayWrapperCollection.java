package collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** An array seen as a read-only collection (Kotlin's ArrayAsCollection, private in the standard library). */
public final class ArrayWrapperCollection<T> extends AbstractCollection<T> {
    private final T[] values;
    private final boolean isVarargs;

    public ArrayWrapperCollection(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<T> iterator() {
        // Arrays.asList wraps without copying, so later array changes show through. Its iterator
        // cannot remove.
        return Arrays.asList(values).iterator();
    }

    /** A varargs Object[] is handed over as it is; any other array is copied to an Object[]. */
    @Override
    public Object[] toArray() {
        // Copying into a real Object[] lets callers store any object in the result without an
        // ArrayStoreException.
        return isVarargs && values.getClass() == Object[].class ? values : Arrays.copyOf(values, values.length, Object[].class);
    }
}
