// Stand-in for Crashlytics' static session data part (renamed OsData).
package unnamed;

public class OsData {
}
