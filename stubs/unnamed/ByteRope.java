// Stand-in for protobuf's RopeByteString.
package unnamed;

/**
 * isBalanced stays true here, unlike protobuf's rope, which compares its length with its depth's
 * minimum.
 */
public class ByteRope extends ByteChunk {
    public static final int[] MIN_LENGTH_BY_DEPTH = {1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, Integer.MAX_VALUE};
    public final ByteChunk left;
    public final ByteChunk right;
    public final int totalLength;

    public ByteRope(ByteChunk left, ByteChunk right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
    }

    @Override
    public int size() {
        return totalLength;
    }
}
