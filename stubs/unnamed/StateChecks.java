// Stand-in for a library's illegal-state failure helper (renamed StateChecks).
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
