// Stand-in for media3's MediaItem (renamed MediaEntry): only the members the code names.
package unnamed;

public class MediaEntry {
    public final LocalSettings localSettings;

    public MediaEntry(String mediaId, ClippingSettings clipping, LocalSettings localSettings, LiveSettings live, MetadataInfo metadata, RequestInfo request) {
        this.localSettings = localSettings;
    }
}
