// Stand-in for a Google Analytics for Firebase (measurement) internal, not served: an empty iterable.
package measurement;

import java.util.Iterator;

public class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return new EmptyIterator();
    }
}
