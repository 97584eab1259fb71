// Stand-in for WorkManager's ConstraintTrackingWorker under the names the merged classes use (renamed fields B, C, D, f, z, A too).
package unnamed;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public static final String D = "ConstraintTrkngWrkr";
    public final Object lock = new Object();
    public final Object z = lock;
    public boolean areConstraintsUnmet;
    public boolean A;
    public final ResultFuture future = new ResultFuture();
    public final ResultFuture B = future;
    public Delegate C;
    public Object f;
    public Context context;
    public UUID id = UUID.randomUUID();
    public TaskExecutor taskExecutor;
    public Executor backgroundExecutor;
    public WorkInput inputData = new WorkInput();

    public WorkInput getInputData() {
        return inputData;
    }

    public Factory getWorkerFactory() {
        return new Factory();
    }

    public Context getApplicationContext() {
        return context;
    }

    public UUID getId() {
        return id;
    }

    public TaskExecutor getTaskExecutor() {
        return taskExecutor;
    }

    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }

    /** The worker's input data. */
    public static class WorkInput {
        public String b(String key) {
            // Every key gives null here, unlike WorkManager's Data, which returns the stored
            // value.
            return null;
        }
    }

    /** Creates the delegate worker by class name. */
    public static class Factory {
        public Delegate a(Context context, String className, Object parameters) {
            return null;
        }
    }

    /** The worker that does the actual work once constraints are met. */
    public static class Delegate {
        public PendingResult startWork() {
            return new PendingResult();
        }
    }
}
