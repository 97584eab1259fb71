// Stand-in for a library response handler with an optional follow-up task.
package unnamed;

public class ResponseHandler2 {
    public Object followUp;
    public TaskExecutor.Task task;

    public boolean isCancelled() {
        return false;
    }
}
