// Stand-in for kotlinx.coroutines' AwaitAll (renamed JoinGroup): only the members the code names.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class JoinGroup {
    public static final AtomicIntegerFieldUpdater<JoinGroup> PENDING_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(JoinGroup.class, "pending");

    public PendingResult[] deferreds;
    public volatile int pending;
}
