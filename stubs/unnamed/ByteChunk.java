// Stand-in for protobuf's ByteString as the rope balancer sees it.
package unnamed;

public abstract class ByteChunk {
    public abstract int size();

    public boolean isBalanced() {
        // Always true here, even for ByteRope; protobuf checks a rope's depth.
        return true;
    }
}
