/*
 * Stores a dispatcher, a request, a timestamp and a force flag so that a later run first prepares
 * the request and then dispatches it with the stored time and flag. Every caseIndex value takes
 * the same prepare-then-dispatch path.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {

    public final int caseIndex;

    public final boolean force;

    public final Request2 task;

    public final long timeMillis;

    public final Dispatcher2 handler;

    public DispatchRunnable2(Dispatcher2 handler, Request2 task, long timeMillis, boolean force, int caseIndex) {
        this.caseIndex = caseIndex;
        this.task = task;
        this.timeMillis = timeMillis;
        this.force = force;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                // prepare must come before dispatch for the same task; dispatch receives the time
                // and force values captured at construction.
                handler.prepare(task);
                handler.dispatch(task, timeMillis, force);
            }
            break;
            default: {
                handler.prepare(task);
                handler.dispatch(task, timeMillis, force);
            }
        }
    }

}
