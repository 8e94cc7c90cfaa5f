// Stand-in for Firebase Datatransport's WorkInitializer: its event store and its work scheduler.
package app.actions;

public class u_2 {
    public final z3.v_2 b;
    public final Scheduler c;

    public u_2(z3.v_2 store, Scheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }

    /** WorkScheduler. */
    public interface Scheduler {
        void a(s3.q_2 transportContext, int attemptNumber);
    }
}
