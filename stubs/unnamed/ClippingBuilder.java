// Stand-in for media3's MediaItem.ClippingConfiguration.Builder (renamed ClippingBuilder): only the members the code names.
package unnamed;

public class ClippingBuilder {
}
