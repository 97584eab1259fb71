// Stand-in for an AndroidAsync error reporter.
package unnamed;

public interface ErrorReporter {
    void report(Exception error, RequestInfo request);

    /** Records an error that the caller handles itself (StreamUrlCallback). */
    static void report(Exception error) {
        android.util.Log.w("ErrorReporter", error);
    }

    /** kotlin-reflect's unmatched-branch report: the caller goes on with null. */
    static void reportError() {
    }
}
