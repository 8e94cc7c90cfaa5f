package util.sequence;

import eb.l_2;

import java.util.Iterator;

import util.sequence.b_2;

public final class TransformingSequence<T, R> implements b_2<R> {
    public final b_2<T> source;
    public final l_2<T, R> transform;


    /**
     * The casts only change how the fields are typed. The source is only read, and the transform
     * only ever receives its elements.
     */
    public TransformingSequence(b_2<? extends T> source, l_2<? super T, ? extends R> transform)
    {
        this.source = (b_2<T>) source;
        this.transform = (l_2<T, R>) transform;
    }

    @Override
    public Iterator<R> iterator()
    {
        return new TransformingIterator(this);
    }

    /**
     * Applies the transform lazily, once per next(), and again on every new pass. hasNext() never
     * calls it. Removal always throws.
     */
    final class TransformingIterator implements Iterator<R>, gb.a_2 {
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
            return iterator.hasNext();
        }

        @Override
        public void remove()
        {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
