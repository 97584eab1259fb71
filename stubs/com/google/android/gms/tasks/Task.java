// Stand-in for Play services' Task: a result that is already finished.
package com.google.android.gms.tasks;

public class Task<T> {
    public final T result;

    public Task(T result) {
        this.result = result;
    }

    /**
     * Always true in this stub, unlike Play services, where a task may still be pending.
     */
    public boolean isComplete() {
        return true;
    }

    public T getResult() {
        return result;
    }
}
