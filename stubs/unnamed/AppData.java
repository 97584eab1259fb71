// Stand-in for Crashlytics' static session data part (renamed AppData).
package unnamed;

public class AppData {
}
