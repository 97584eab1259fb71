// Stand-in for AndroidAsync's ByteBufferList (renamed ByteBufferChain): only the members the code names.
package unnamed;

public class ByteBufferChain {
    public int remaining;

    /** Moves count bytes from this list to target. */
    public void moveTo(ByteBufferChain target, int count) {
        throw new UnsupportedOperationException();
    }

    /** Moves all bytes from this list to target. */
    public void moveAllTo(ByteBufferChain target) {
        throw new UnsupportedOperationException();
    }
}
