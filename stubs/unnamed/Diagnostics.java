// Stand-in for a library state dump on an impossible state (renamed Diagnostics): only the members the code names.
package unnamed;

public final class Diagnostics {
    private Diagnostics() {
    }

    public static void dumpState() {
        throw new IllegalStateException();
    }
}
