// Stand-in for Crashlytics' crash handler (renamed).
package unnamed;

public class CrashHandler {
    public CrashController controller;
}
