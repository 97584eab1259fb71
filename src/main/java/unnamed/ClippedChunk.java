/*
 * A TrackSegment that also carries clip start and end values; its offset-free copy keeps the
 * reference, position and both clip values and sets the offset to zero.
 */
package unnamed;

public final class ClippedChunk extends TrackSegment {
    public final long clipStart;
    public final long clipEnd;

    public ClippedChunk(TrackReference reference, long position, long offset, long clipStart, long clipEnd) {
        super(reference, position, offset);
        this.clipStart = clipStart;
        this.clipEnd = clipEnd;
    }

    @Override // unnamed.TrackSegment
    public final TrackSegment withoutOffset() {
        return new ClippedChunk(this.reference, this.position, 0L, this.clipStart, this.clipEnd);
    }
}
