/*
 * Completes a TaskCompletionSource from task results: errors are never treated as handled, and
 * only results with status 3, 4 or 5 set the value and return true.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultHandler implements TaskEventHandler {
    public final TaskCompletionSource taskCompletionSource;

    public TaskResultHandler(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override // unnamed.TaskEventHandler
    public final boolean onError(Exception exception) {
        return false;
    }

    @Override // unnamed.TaskEventHandler
    public final boolean onResult(TaskResult taskResult) {
        int i = taskResult.status;
        if (i != 3 && i != 4 && i != 5) {
            return false;
        }
        // trySetResult leaves a source that is already complete unchanged instead of throwing, so
        // a repeated qualifying result is harmless.
        this.taskCompletionSource.trySetResult(taskResult.value);
        return true;
    }
}
