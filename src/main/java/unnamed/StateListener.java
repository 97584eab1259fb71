/*
 * Listener for attach events and for start, stop and release steps, with a shared default cache.
 */
package unnamed;

public interface StateListener {
    Cache DEFAULT_INSTANCE = new Cache();

    void onEvent(final AttachEvent event);

    void onStart();

    void onStop();

    void onRelease();
}
