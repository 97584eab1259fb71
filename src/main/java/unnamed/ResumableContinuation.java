/*
 * Holds the state for resuming a suspended owner.execute call: resuming stores the result, sets
 * label's top bit and calls execute again with this object.
 */
package unnamed;

import java.io.IOException;

public final class ResumableContinuation extends Continuation2 {
    public int label;
    public final ContinuationOwner owner;
    public Object result;

    public ResumableContinuation(ContinuationOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;

        this.label |= Integer.MIN_VALUE;

        return this.owner.execute(this);
    }
}
