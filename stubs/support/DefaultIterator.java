// Stand-in for a Google Analytics for Firebase (measurement) support piece, not served: an iterator over nothing.
package support;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class DefaultIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
