package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    // variants 1 and 3 reject the task when the handler no longer accepts it
    public final int variant;
    public final Handler handler;

    /**
     * Executor that runs on the main thread.
     */
    public MainThreadExecutor() {
        // The default constructor always binds to the main looper with variant 0.
        variant = 0;
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.variant) {
            case 0:
                // Here and in variant 2 and the default, the result of post is ignored. A task
                // posted to a quitting looper is dropped silently.
                handler.post(command);
                return;
            case 1:
                // getClass() makes a null command fail immediately instead of being posted.
                command.getClass();
                // post returns false once the looper is quitting, which is turned into a
                // rejection.
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            case 2:
                handler.post(command);
                return;
            case 3:
                command.getClass();
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            default:
                handler.post(command);
                return;
        }
    }

    public MainThreadExecutor(Handler handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }
}
