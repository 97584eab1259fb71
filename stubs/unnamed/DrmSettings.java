// Stand-in for media3's MediaItem.DrmConfiguration (renamed DrmSettings): only the members the code names.
package unnamed;

public class DrmSettings {
    public DrmSettings(DrmBuilder builder) {
    }
}
