// Stand-in for a media3 segment of a track at a position and offset (renamed TrackSegment).
package unnamed;

public abstract class TrackSegment {
    public final TrackReference reference;
    public final long position;
    public final long offset;

    public TrackSegment(TrackReference reference, long position, long offset) {
        this.reference = reference;
        this.position = position;
        this.offset = offset;
    }

    /** The same segment with offset 0. */
    public abstract TrackSegment withoutOffset();
}
