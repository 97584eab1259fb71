// Stand-in for the suspend function that a CallContinuation resumes (renamed CallExecutor).
package unnamed;

public interface CallExecutor {
    Object execute(CallTarget target, boolean first, CallSession session, boolean second, CallContinuation continuation);
}
