package util.sequence;

import java.util.Iterator;

import util.sequence.b_2;

/**
 * Each iterator() call goes to the sequence, so whether it can be walked again depends on that
 * sequence.
 */
public final class SequenceIterable implements Iterable<Object>, gb.a_2 {

    public final b_2 sequence;

    public SequenceIterable(b_2 sequence)
    {
        this.sequence = sequence;
    }

    @Override
    public Iterator<Object> iterator()
    {
        return this.sequence.iterator();
    }
}
