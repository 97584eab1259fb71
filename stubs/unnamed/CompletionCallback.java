// Stand-in for the callback interface that two renamed library roles share (a settings-sync result, a task completion).
package unnamed;

/** Told when a job ends. */
public interface CompletionCallback {
    /** A settings sync ended; changed tells whether anything was applied. */
    default void complete(boolean changed) {
    }

    /** A task ended, with its failure or null. */
    default void onCompleted(Exception e) {
    }
}
