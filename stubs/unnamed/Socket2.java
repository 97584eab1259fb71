// Stand-in for AndroidAsync's AsyncSocket (renamed).
package unnamed;

public interface Socket2 {
    boolean isOpen();

    default void close() {
    }

    default void end() {
    }

    default void setEndCallback(ErrorListener callback) {
    }
}
