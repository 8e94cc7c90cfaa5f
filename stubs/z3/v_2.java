// Stand-in for Firebase Datatransport's SQLiteEventStore (no database here): it keeps, in memory,
// the backends with pending events and the count of dropped events by log source and reason.
package z3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class v_2 {
    /** PROTOBUF_ENCODING. */
    public static final p3.b_2 s = new p3.b_2("proto");

    public final List<s3.q_2> activeContexts = new ArrayList<>();
    public final Map<String, Long> droppedEvents = new HashMap<>();

    /** loadActiveContexts. */
    public Iterable<s3.q_2> C() {
        return new ArrayList<>(activeContexts);
    }

    /** recordLogEventDropped. */
    public void i(long count, v3.c_2.a_2 reason, String logSource) {
        droppedEvents.merge(logSource + "/" + reason, count, Long::sum);
    }

    /** A step run over a query's cursor. */
    public interface b_2<T, U> {
        U apply(T input);
    }

    /** Metadata: one key and value of an event. */
    public static final class c_2 {
        public final String key;
        public final String value;

        public c_2(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
