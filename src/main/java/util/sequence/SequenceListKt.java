/*
 * toList drains the sequence in order into an ArrayList and returns whatever
 * AnalyticsUtils.normalizeList gives back for it.
 */
package util.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class SequenceListKt extends IteratorSequenceKt {

    public static final List toList(Sequence sequence)
    {
        ArrayList list = new ArrayList();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            list.add(iterator.next());
        }
        return app.util.AnalyticsUtils.normalizeList(list);
    }
}
