// Stand-in for a renamed library load task's error state.
package unnamed;

public class LoadTask {
    public boolean failed;
    public Exception error;
    public Cancellation cancellation;
    public ErrorListener errorListener;

    /** Whether the task was cancelled. */
    public interface Cancellation {
        boolean isCancelled();
    }
}
