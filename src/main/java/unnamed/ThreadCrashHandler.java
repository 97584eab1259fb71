/*
 * Uncaught-exception handler for one worker thread: it logs the throwable through the service
 * core's error log under the name given at construction, not the Thread's own name.
 */
package unnamed;

public final class ThreadCrashHandler implements Thread.UncaughtExceptionHandler {
    public final WorkerThreads holder;
    public final String threadName;

    public ThreadCrashHandler(final WorkerThreads holder, final String threadName) {
        this.holder = holder;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(final Thread thread, final Throwable t) {
        final LogComponent logger = ((ServiceCore) this.holder.core).logger;
        // The logger is passed to ensureInitialized before its error log is used.
        ServiceCore.ensureInitialized(logger);
        logger.errors.log(this.threadName, t);
    }
}
