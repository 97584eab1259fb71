// Stand-in for Play services' Tasks factory: tasks here finish at once.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        // A finished task with a null result at once, unlike Play services, which waits for every
        // task given.
        return new Task<>(null);
    }
}
