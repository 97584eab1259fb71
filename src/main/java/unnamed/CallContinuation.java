/*
 * Continuation that records the resumed result and calls CallExecutor.execute again with itself.
 * The saved label and fields therefore travel back into the executor for the next step.
 */
package unnamed;

public final class CallContinuation extends ContinuationImpl {
    public CallTarget firstArg;
    public CallSession secondArg;
    public boolean flagOne;
    public boolean flagTwo;
    public Object result;
    public int label;
    public final CallExecutor owner;

    public CallContinuation(CallExecutor executor, ContinuationImpl owner) {
        super(owner);
        this.owner = executor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, while the lower bits keep the saved step
        // index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, false, null, false, this);
    }
}
