// Stand-in for Glide's DefaultImageHeaderParser.Reader.
package unnamed;

public interface ByteReader {
    int read(int length, byte[] buffer);

    int readUnsignedShort() throws EndOfDataException;

    short readUnsignedByte() throws EndOfDataException;

    long skip(long count);
}
