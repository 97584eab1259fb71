// Stand-in for a renamed library callable a DelayedExecutor schedules: only the members the code names.
package unnamed;

import java.util.concurrent.Callable;

public final class ScheduledCallable implements Callable {
    public final DelayedExecutor owner;
    public final Callable callable;
    public final ValueHolder holder;

    public ScheduledCallable(DelayedExecutor owner, Callable callable, ValueHolder holder) {
        this.owner = owner;
        this.callable = callable;
        this.holder = holder;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException();
    }
}
