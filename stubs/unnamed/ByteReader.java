// Stand-in for Glide's DefaultImageHeaderParser.Reader.
package unnamed;

public interface ByteReader {
    int read(int length, byte[] buffer);

    int readUnsignedShort() throws EndOfDataException;

    short readUnsignedByte() throws EndOfDataException;

    long skip(long count);

    /** As media3's DataSource (the merged DataSource): adds a listener of transfers. */
    default void addTransferListener(TransferListener listener) {
        throw new UnsupportedOperationException();
    }
}
