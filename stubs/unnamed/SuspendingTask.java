// Stand-in for the suspend function that a SuspendContinuation3 resumes (renamed SuspendingTask).
package unnamed;

public interface SuspendingTask {
    Object run(Object argument, SuspendContinuation3 continuation);
}
