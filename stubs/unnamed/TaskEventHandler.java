// Stand-in for a task state listener (renamed TaskEventHandler).
package unnamed;

public interface TaskEventHandler {
    boolean onError(Exception exception);

    boolean onResult(TaskResult result);
}
