// Stand-in for Ion's animation frame tasks (renamed FetchTask).
package unnamed;

public class FetchTask implements Runnable {
    public final FetchJob job;
    public final int kind;

    public FetchTask(FetchJob job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (job) {
            job.started = false;
        }
        job.owner.invalidateSelf();
    }
}
