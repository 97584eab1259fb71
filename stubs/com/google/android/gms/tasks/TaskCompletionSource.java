// Stand-in for Play services' TaskCompletionSource: it keeps the first result set.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public T result;
    public boolean complete;

    public synchronized boolean trySetResult(T value) {
        if (complete) {
            return false;
        }
        result = value;
        complete = true;
        return true;
    }

    /** Sets the result; the task must not be complete yet. */
    public void setResult(T value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
