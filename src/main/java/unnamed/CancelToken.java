package unnamed;

public final class CancelToken {
    public boolean isCanceled;
    public boolean isInUse;

    public CancelListener cancelListener;

    /**
     * Blocks while isInUse is true; an interrupt is swallowed and waiting continues.
     */
    public final void setCancelListener(CancelListener listener) {
        boolean notifyListener = false;
        synchronized (this) {
            // Wait until a running cancellation has finished
            while (this.isInUse) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                }
            }

            // Setting the same listener again does not notify it a second time.
            if (this.cancelListener != listener) {
                this.cancelListener = listener;
                notifyListener = this.isCanceled && listener != null;
            }
        }

        // Invoked outside the lock when the token was already canceled
        if (notifyListener) {
            // The listener is called outside the lock, so it may call back into this token without
            // deadlocking.
            listener.onCancel();
        }
    }
}
