// Stand-in for a renamed library scheduling callback: only the members the code names.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface FutureScheduler {
    ScheduledFuture scheduleTask(ValueHolder holder);
}
