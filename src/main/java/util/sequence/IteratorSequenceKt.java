package util.sequence;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

public class IteratorSequenceKt {

    /**
     * Wraps the sequence in a ConstrainedOnceSequence unless it already is one. Either way it still walks the single
     * given iterator.
     */
    public static final Sequence asSequence(Iterator iterator)
    {
        Sequence sequence = new IteratorIterable(iterator);
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }
}
