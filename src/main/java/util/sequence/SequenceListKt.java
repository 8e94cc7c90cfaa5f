package util.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.sequence.b_2;

public final class SequenceListKt extends IteratorSequenceKt {

    /**
     * Pulls every element eagerly, so the sequence must be finite. A sequence backed by one
     * iterator is used up afterwards.
     */
    public static final List toList(b_2 sequence)
    {
        ArrayList arrayList = new ArrayList();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            arrayList.add(obj);
        }
        return f2.a_2.q(arrayList);
    }
}
