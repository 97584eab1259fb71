// Stand-in for media3's MediaItem.DrmConfiguration.Builder as DrmSchemeData reads it (renamed Builder).
package unnamed;

public class Builder {
    public Object uuid;
    public Object licenseUri;
    public Object keyRequestProps;
    public boolean multiSession;
    public Object scheme;
    public Object data;
}
