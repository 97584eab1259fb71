// Stand-in for a library reset callback (renamed).
package unnamed;

public interface Loader {
    default void onReset() {
    }
}
