// Stand-in for Firebase Crashlytics' settings data (renamed AppSettings); only its type is named.
package unnamed;

public class AppSettings {
}
