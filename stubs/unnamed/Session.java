// Stand-in for Crashlytics' session state (renamed).
package unnamed;

public class Session {
    public long startTimeMillis;
    public Workers workers = new Workers();

    /** The session's worker threads. */
    public static class Workers {
        public Object common;
    }
}
