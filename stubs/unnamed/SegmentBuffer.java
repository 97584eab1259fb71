// Stand-in for okio's Buffer as a sink (renamed SegmentBuffer).
package unnamed;

public class SegmentBuffer {
    /** The bytes held. */
    public long size;
    /** The first segment, or null when empty. */
    public BufferSegment head;

    /** A tail segment with room for at least minimumCapacity bytes. */
    public BufferSegment writableSegment(int minimumCapacity) {
        // Throws here, unlike okio's Buffer, which returns a tail segment.
        throw new UnsupportedOperationException();
    }
}
