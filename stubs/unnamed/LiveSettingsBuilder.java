// Stand-in for media3's MediaItem.LiveConfiguration.Builder (renamed LiveSettingsBuilder): only the members the code names.
package unnamed;

public class LiveSettingsBuilder {
}
