// Stand-in for Crashlytics' controller (renamed): nothing is pending and no report is sent.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CrashController {
    public ReportCoordinator reportCoordinator = new ReportCoordinator();
    public Worker worker = new Worker();

    public static Task logPendingEvents(CrashController controller) {
        return Tasks.forResult(null);
    }

    /** Sends stored reports. */
    public static class ReportCoordinator {
        public Task sendReports(Object settings, TaskDispatcher executor) {
            return Tasks.forResult(null);
        }
    }

    /** The worker that owns the executor. */
    public static class Worker {
        public Object executor;
    }
}
