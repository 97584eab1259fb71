package unnamed;

/**
 * Told when a cloud settings download ends.
 */
public interface SyncCallback {
    /**
     * Called when a download ends; success is false when it failed.
     */
    void onSyncFinished(boolean success);
}
