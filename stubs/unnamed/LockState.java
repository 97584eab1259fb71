// Stand-in for kotlinx.coroutines' Mutex (renamed LockState): only the members the code names.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockState {
    public static final AtomicReferenceFieldUpdater<LockState, Object> STATE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockState.class, Object.class, "owner");

    public volatile Object owner;

    public void release(Object owner) {
        // Throws here, where a Mutex releases the lock held by that owner.
        throw new UnsupportedOperationException();
    }
}
