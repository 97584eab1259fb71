// Stand-in for a read-only view of a byte array (renamed ImmutableBytes).
package unnamed;

public final class ImmutableBytes {
    public final byte[] bytes;

    public ImmutableBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
