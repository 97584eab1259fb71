// Stand-in for okio's SegmentPool (renamed SegmentRecycler): only the members the code names.
package unnamed;

public final class SegmentRecycler {
    private SegmentRecycler() {
    }

    /** Gives an unused segment back to the pool. */
    public static void recycle(BufferSegment segment) {
    }
}
