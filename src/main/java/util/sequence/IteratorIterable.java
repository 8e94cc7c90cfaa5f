/*
 * A Sequence over one fixed iterator: every iterator() call returns the same object, so a second
 * pass sees only what the first left.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorIterable implements Sequence<Object> {

    public final Iterator iterator;

    public IteratorIterable(Iterator iterator)
    {
        this.iterator = iterator;
    }

    @Override
    public Iterator<Object> iterator()
    {
        return this.iterator;
    }
}
