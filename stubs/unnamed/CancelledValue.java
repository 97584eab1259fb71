// Stand-in for Guava's AbstractFuture.Cancellation (renamed CancelledValue).
package unnamed;

public class CancelledValue {
    public boolean interrupted;
}
