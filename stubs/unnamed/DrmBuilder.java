// Stand-in for media3's MediaItem.DrmConfiguration.Builder (renamed DrmBuilder): only the members the code names.
package unnamed;

public class DrmBuilder {
    public Object licenseUri;
    public Object schemeUuid;
}
