// Stand-in for the media3 track a segment belongs to (renamed TrackReference).
package unnamed;

public class TrackReference {
}
