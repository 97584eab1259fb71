// Stand-in for media3's TrackGroup (renamed TrackGroupData).
package unnamed;

public class TrackGroupData {
}
