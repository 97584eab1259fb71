// Stand-in for media3's MediaItem.LiveConfiguration (renamed LiveSettings): only the members the code names.
package unnamed;

public class LiveSettings {
    public LiveSettings(LiveSettingsBuilder builder) {
    }
}
