/*
 * Continuation that records the resumed result, sets the sign bit of its label and calls
 * SuspendingTask.run again with itself, so the task continues from its saved step.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    public SuspendingTask callback;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendContinuation3(SuspendingTask callback, ContinuationImpl owner) {
        super(owner);
        this.owner = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
