// Stand-in for a renamed library executor that delays work on a scheduler: only the members the code names.
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public class DelayedExecutor {
    public ScheduledExecutorService scheduler;
}
