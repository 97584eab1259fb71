// Stand-in for kotlinx CancellableContinuation's resumeUndispatched.
package unnamed;

public class CancellableTask {
    public void resumeUndispatched(MainHandlerDispatcher dispatcher) {
    }

    /** A token when this task takes the value, null when it has already been resumed. */
    public ResumeToken tryResume(Object value, Object idempotent) {
        throw new UnsupportedOperationException();
    }

    public void completeResume(ResumeToken token) {
        throw new UnsupportedOperationException();
    }

    public void resumeWith(Object result) {
        throw new UnsupportedOperationException();
    }
}
