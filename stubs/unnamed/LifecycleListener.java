// Stand-in for Glide's LifecycleListener.
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();

    /**
     * A no-op default here; in Glide every listener must implement onDestroy.
     */
    default void onDestroy() {
    }
}
