// Stand-in for media3's MediaItem.LiveConfiguration: only the members the code names.
package unnamed;

public class LiveConfiguration {
}
