// Stand-in for okio's SegmentPool (renamed SegmentCache): only the members the code names.
package unnamed;

public final class SegmentCache {
    private SegmentCache() {
    }

    /** Gives an unused segment back to the pool. */
    public static void recycle(BufferSegment segment) {
    }
}
