// Stand-in for Guava's AbstractFuture.Cancellation (renamed CancelledValue).
package unnamed;

public class CancelledValue {
    public final boolean interrupted;

    public CancelledValue(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
