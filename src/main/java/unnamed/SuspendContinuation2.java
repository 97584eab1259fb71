/*
 * Continuation frame for a LabelUtils.runFlow call, with fields for its saved flow, client,
 * repository, finished flag, result and label.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public Flow flow;
    public ErrorSignal client;
    public Repository repository;
    public boolean finished;
    public Object result;
    public int label;

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit makes label negative while keeping its low bits, before the frame
        // is passed back to runFlow as itself.
        this.label |= Integer.MIN_VALUE;
        return LabelUtils.runFlow(null, null, false, this);
    }
}
