// Stand-in for Firebase Messaging's TopicsSubscriber: its queue of topic operations and its sync.
package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public class g0_2 {
    public final Store h = new Store();
    /** Whether a sync is scheduled or running. */
    public boolean g;

    /** syncWithDelaySecondsInternal: the sync runs at once here; nothing is sent (no messaging service). */
    public synchronized void g(long delaySeconds) {
        g = true;
        h.operations.clear();
        g = false;
    }

    /** TopicsStore. */
    public static final class Store {
        public final Queue<String> operations = new ArrayDeque<>();

        /** getNextTopicOperation. */
        public String a() {
            return operations.peek();
        }
    }
}
