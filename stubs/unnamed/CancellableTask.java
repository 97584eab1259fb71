// Stand-in for kotlinx CancellableContinuation's resumeUndispatched.
package unnamed;

public class CancellableTask {
    public void resumeUndispatched(MainHandlerDispatcher dispatcher) {
    }
}
