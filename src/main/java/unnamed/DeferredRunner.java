/*
 * Runnable that performs one of three actions on a LoadingPeriod, chosen by action when it runs:
 * mark a retry as pending, finish preparation, or ask the callback to continue loading.
 */
package unnamed;

public final class DeferredRunner implements Runnable {
    public final int action;
    public final LoadingPeriod target;

    public DeferredRunner(LoadingPeriod loadingPeriod, int i) {
        this.action = i;
        this.target = loadingPeriod;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        LoadingPeriod period = this.target;
        switch (i) {
            case 0:
                period.retryPending = true;
                return;
            case 1:
                period.finishPrepare();
                return;
            // Any action other than 0 or 1 lands here, and it does nothing once the period is
            // released.
            default:
                if (!period.released) {
                    LoadingCallback callback = period.callback;
                    callback.onContinueLoading(period);
                }
                return;
        }
    }
}
