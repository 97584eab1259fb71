// Stand-in for media3's MediaItem (renamed MediaItem in package unnamed): only the members the code names.
package unnamed;

public class MediaItem {
    public LocalConfiguration localConfiguration;
    public LiveConfiguration liveConfiguration;
}
