/*
 * Holds the state for resuming a suspended owner.invoke call: resuming stores the value, sets
 * label's top bit and calls invoke again with null and this object.
 */
package unnamed;

public final class SuspendingInvoker extends Continuation2 {
    public int label;
    public final InvokerOwner owner;
    public Object value;
    public InvokeState state;

    public SuspendingInvoker(InvokerOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;

        this.label |= Integer.MIN_VALUE;

        return this.owner.invoke(null, this);
    }
}
