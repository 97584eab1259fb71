// Stand-in for WorkManager's DelayedWorkTracker.
package unnamed;

public class DelayedWorkTracker {
    public static final String TAG = "DelayedWorkTracker";
    public Scheduler scheduler;

    /** Schedules work specs. */
    public interface Scheduler {
        void schedule(WorkSpecEntry spec);
    }
}
