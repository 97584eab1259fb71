// Stand-in for the renamed byte source interface of the I/O libraries (ByteSource).
package unnamed;

public interface ByteSource {
    /** Reads length bytes into target at offset. */
    default void read(int offset, byte[] target, int length) {
        throw new UnsupportedOperationException();
    }
}
