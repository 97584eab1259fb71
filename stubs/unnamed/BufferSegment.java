// Stand-in for okio's Segment (renamed BufferSegment): only the members the code names.
package unnamed;

public class BufferSegment {
    public byte[] data;
    public int pos;
    public int limit;

    /** Removes this segment from its list and returns the next one, or null. */
    public BufferSegment pop() {
        throw new UnsupportedOperationException();
    }
}
