/*
 * Tracks one image fetch for a drawable: the handle it requests, its config, a stored error and
 * two tasks bound to this job. startIfIdle submits the fetch at most once and never after an error
 * has been recorded.
 */
package unnamed;

public final class FetchJob {

    public final FadeLayerDrawable owner;
    public boolean started;
    public Exception error;
    public final FetchTask retryTask = new FetchTask(this, 1);
    public final FetchTask cancelTask = new FetchTask(this, 0);
    public long retryDelay;
    public final ImageHandle request;
    public GifFrame config;

    public FetchJob(FadeLayerDrawable owner, ImageEntry source) {
        this.owner = owner;
        this.request = source.handleSource.newHandle();
        this.config = request.billing;
    }

    public final long getTimeout() {
        GifFrame config = this.config;
        // Uses the config's timeout when there is a config with a nonzero value, otherwise 100.
        return (config != null && config.timeout != 0) ? config.timeout : 100;
    }


    /**
     * Synchronized so that two concurrent callers cannot both pass the started check and submit
     * the task twice.
     */
    public final synchronized void startIfIdle() {
        if (started)
            return;

        if (error != null)
            return;

        // A request in status -1 is restarted only while the owner is paused.
        if(request.status == -1 && owner.paused)
            request.restart();

        started = true;

        ImageStore.executor.execute(cancelTask);
    }

}
