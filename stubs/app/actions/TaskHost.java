// Stand-in for Firebase Datatransport's WorkInitializer (not served; app.actions.u_2) with its
// SynchronizationGuard, under the names ActionTask uses.
package app.actions;

public class TaskHost extends u_2 {
    public final Guard liveData;

    public TaskHost(z3.v_2 store, Scheduler scheduler, a4.a_2 guard) {
        super(store, scheduler);
        this.liveData = new Guard(guard);
    }

    public static final class Guard {
        private final a4.a_2 guard;

        Guard(a4.a_2 guard) {
            this.guard = guard;
        }

        /** runCriticalSection. */
        public Object post(a4.a_2.a_3 section) {
            return guard.a(section);
        }
    }
}
