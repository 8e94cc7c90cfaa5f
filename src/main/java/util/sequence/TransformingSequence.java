/*
 * A lazy map over a sequence: nothing is transformed until an iterator is walked, and each next()
 * applies transform to one source element. For source 1, 2, 3 and a doubling transform, 2, 4 and 6
 * come out one at a time, and a second walk computes them again.
 */
package util.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transform;


    public TransformingSequence(Sequence<? extends T> source, Function1<? super T, ? extends R> transform)
    {
        this.source = (Sequence<T>) source;
        this.transform = (Function1<T, R>) transform;
    }

    @Override
    public Iterator<R> iterator()
    {
        // Each call opens a new iterator on source, so repeated passes re-read it and re-run
        // transform.
        return new TransformingIterator(this);
    }

    final class TransformingIterator implements Iterator<R>, kotlin.jvm.internal.markers.KMappedMarker {
        public final Iterator<T> iterator;

        TransformingIterator(TransformingSequence<T, R> seq)
        {
            this.iterator = seq.source.iterator();
        }

        @Override
        public R next()
        {
            return transform.invoke(iterator.next());
        }

        @Override
        public boolean hasNext()
        {
            // Only source is checked, so transform never runs for an element that is not taken.
            return iterator.hasNext();
        }

        @Override
        public void remove()
        {
            // Removal is always refused, even when the source iterator would allow it.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
