// Stand-in for a library page/progress listener.
package unnamed;

public interface Listener2 {
    default void onStateChanged(int state) {
    }

    default void onPositionChanged(int position) {
    }

    default void onProgressChanged(int position, float offset) {
    }
}
