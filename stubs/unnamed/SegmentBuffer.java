// Stand-in for okio's Buffer as a sink (renamed SegmentBuffer).
package unnamed;

public interface SegmentBuffer {
}
