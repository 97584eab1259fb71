// Stand-in for media3's DRM license request headers (renamed KeyRequestProps).
package unnamed;

public class KeyRequestProps {
}
