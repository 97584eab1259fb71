// Stand-in for Play tasks' TaskCompletionSource.
package unnamed;

public class TaskCompletion {
    public Exception exception;

    public void setException(Exception error) {
        // Only stores the error; Play's throws if the task already completed.
        this.exception = error;
    }
}
