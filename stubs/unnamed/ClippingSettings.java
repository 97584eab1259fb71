// Stand-in for media3's MediaItem.ClippingProperties (renamed ClippingSettings): only the members the code names.
package unnamed;

public class ClippingSettings {
    public ClippingSettings(ClippingBuilder builder) {
    }
}
