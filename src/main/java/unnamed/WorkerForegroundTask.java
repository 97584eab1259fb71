/*
 * Runnable for the two steps of moving a worker to the foreground. Kind 0 completes the result
 * future with the worker's asynchronous foreground info. Any other kind waits for that info, hands
 * it to the foreground updater and chains the updater's future into the starter's future.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;

import java.util.UUID;

public final class WorkerForegroundTask implements Runnable {
    public final int kind;
    public final ForegroundStarter service;
    public final SettableFuture result;

    public WorkerForegroundTask(ForegroundStarter starter, SettableFuture settableFuture, int i) {
        this.kind = i;
        this.service = starter;
        this.result = settableFuture;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // setFuture links result to the worker's future, so result completes when the
                // worker supplies its info.
                this.result.setFuture(this.service.worker.getForegroundInfoAsync());
                return;
            default:
                SettableFuture settableFuture = this.service.future;
                ListenableWorker listenableWorker = this.service.worker;
                WorkSpecInfo workSpec = this.service.workSpec;
                try {
                    // get waits for the result future that kind 0 fills. A failure of that future,
                    // or a null info, reaches the catch.
                    ForegroundDetails foregroundInfo = (ForegroundDetails) this.result.get();
                    if (foregroundInfo != null) {
                        WorkLogger logger = WorkLogger.get();
                        String str = ForegroundStarter.TAG;
                        logger.debug(str, "Updating notification for " + workSpec.workerClassName);
                        // The worker is flagged as running in the foreground before the
                        // notification update is queued.
                        listenableWorker.setRunInForeground(true);
                        ForegroundUpdater updater = this.service.foregroundUpdater;
                        Context context = this.service.context;
                        UUID id = listenableWorker.getId();
                        updater.getClass();
                        SettableFuture settableFuture2 = new SettableFuture();
                        ((StreamCallback2) updater.taskExecutor).execute(new ForegroundUpdateTask(updater, settableFuture2, id, foregroundInfo, context, 2));
                        settableFuture.setFuture(settableFuture2);
                        return;
                    }
                    throw new IllegalStateException("Worker was marked important (" + workSpec.workerClassName + ") but did not provide ForegroundInfo");
                } catch (Throwable th) {
                    // Any failure, including one from get, completes the starter's future
                    // exceptionally instead of propagating.
                    settableFuture.setException(th);
                    return;
                }
        }
    }
}
