// Stand-in for a Google Analytics for Firebase (measurement) support piece, not served: an empty iterable.
package support;

import java.util.Iterator;

public class DefaultIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return new DefaultIterator();
    }
}
