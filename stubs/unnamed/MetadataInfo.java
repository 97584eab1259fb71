// Stand-in for media3's MediaMetadata (renamed MetadataInfo): only the members the code names.
package unnamed;

public class MetadataInfo {
    public static final MetadataInfo EMPTY = new MetadataInfo();
}
