/*
 * Declares a byte source that is also a readable NIO channel, offering reads of single bytes, big
 * primitives, UTF-8 text and lines, exact byte counts, peeking and skipping.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
    long bufferSize();

    InputStream inputStream();

    boolean exhausted();

    void require(long byteCount);

    ByteSequence peek(long byteCount);

    String readUtf8(long byteCount) throws EOFException;

    void readFullyTo(long byteCount, SegmentBuffer sink) throws EOFException;

    byte readByte();

    void readFully(byte[] dst) throws EOFException;

    int readInt();

    long readLong();

    short readShort();

    void skip(long byteCount);

    String readUtf8Line() throws EOFException;
}
