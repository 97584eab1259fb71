// Stand-in for okio's peek source (renamed ByteSequence).
package unnamed;

public interface ByteSequence {
}
