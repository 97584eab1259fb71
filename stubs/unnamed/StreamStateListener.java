// Stand-in for the library listener told of a stream controller's state.
package unnamed;

public interface StreamStateListener {
    void onStateChanged(Object state);
}
