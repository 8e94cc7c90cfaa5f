/*
 * Lets a Sequence be used in for-each loops. Each iterator() call asks the sequence for its
 * iterator, so a single-use sequence stays single-use.
 */
package util.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceIterable implements Iterable<Object>, kotlin.jvm.internal.markers.KMappedMarker {

    public final Sequence sequence;

    public SequenceIterable(Sequence sequence)
    {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator()
    {
        return this.sequence.iterator();
    }
}
