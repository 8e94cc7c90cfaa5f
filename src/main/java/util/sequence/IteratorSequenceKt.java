package util.sequence;

import java.util.Iterator;

import util.sequence.a_2;
import util.sequence.b_2;

public class IteratorSequenceKt extends c9.b_2 {

    /**
     * Wraps the sequence in a_2 unless it already is one. Either way it still walks the single
     * given iterator.
     */
    public static final b_2 asSequence(Iterator iterator)
    {
        b_2 sequence = new IteratorIterable(iterator);
        return !(sequence instanceof a_2) ? new a_2<>(sequence) : sequence;
    }
}
