/*
 * Executor whose behaviour depends on mode: 1 starts a new thread per task, 2 posts the task to
 * the MainThread handler, and every other mode runs the task synchronously on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
    /**
     * DIRECT and INLINE both run tasks on the caller, since modes 0 and 4 take the synchronous
     * paths.
     */
    public static final SimpleExecutor DIRECT = new SimpleExecutor(0);
    public static final SimpleExecutor INLINE = new SimpleExecutor(4);

    public SimpleExecutor(int i) {
        this.mode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                new Thread(runnable).start();
                return;
            case 2:
                MainThread.getHandler().post(runnable);
                return;
            case 3:
                runnable.run();
                return;
            default:
                runnable.run();
        }
    }

    public final int mode;
}
