// Stand-in for a wrapped callback of the renamed library (renamed WrappedCallback).
package unnamed;

public class WrappedCallback {
}
