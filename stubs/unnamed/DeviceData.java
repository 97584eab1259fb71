// Stand-in for Crashlytics' static session data part (renamed DeviceData).
package unnamed;

public class DeviceData {
}
