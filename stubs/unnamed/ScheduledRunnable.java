// Stand-in for a renamed library runnable a DelayedExecutor schedules: only the members the code names.
package unnamed;

public final class ScheduledRunnable implements Runnable {
    public final DelayedExecutor owner;
    public final Runnable runnable;
    public final ValueHolder holder;
    public final int kind;

    public ScheduledRunnable(DelayedExecutor owner, Runnable runnable, ValueHolder holder, int kind) {
        this.owner = owner;
        this.runnable = runnable;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
