// Stand-in for a Play services feature that a source provider returns (renamed SourceSegment).
package unnamed;

public class SourceSegment {
}
