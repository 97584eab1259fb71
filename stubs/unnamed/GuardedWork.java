// Stand-in for transport-runtime's SynchronizationGuard.CriticalSection (renamed GuardedWork).
package unnamed;

public interface GuardedWork {
    Object deleteExhaustedEvents();
}
