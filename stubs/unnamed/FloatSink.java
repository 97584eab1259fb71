// Stand-in for a listener that takes a float (renamed FloatSink).
package unnamed;

public interface FloatSink {
    void accept(float value);

    default void onStateChanged(int state) {
    }

    default void onModeChanged(int mode) {
    }

    default void onFlagsChanged(int flags) {
    }
}
