// Stand-in for a track description of the renamed player (renamed TrackDescriptor).
package unnamed;

public class TrackDescriptor {
}
