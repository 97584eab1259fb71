/*
 * Wraps one of three callbacks in a single StepAction. The kind chosen at construction picks the
 * branch: invoke either hands the cause to a CancelHandler, or clears and releases a LockState, or
 * disposes a DisposableJob. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DispatchFunction3 implements StepAction {
    public final int kind;
    public final Object target;
    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        Object unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                ((CancelHandler)target).invoke((Throwable)cause);
                return unitValue;
            case 1:
                LockState.STATE_UPDATER.set((LockState)target, null);
                ((LockState)target).release(null);
                return unitValue;
            // Any kind other than 0 or 1 lands here, so target must then be a DisposableJob.
            default:
                ((DisposableJob)target).dispose();
                return unitValue;
        }
    }

    public DispatchFunction3(final LockState target, final LockToken token) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchFunction3(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
