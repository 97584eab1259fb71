// Stand-in for AndroidAsync's ByteBufferList.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteBufferList {
    public final BufferDeque buffers = new BufferDeque();
    public int remainingBytes;
    public int remaining;
    public ByteOrder order;

    public static ByteBuffer obtain(int size) {
        return ByteBuffer.allocate(size);
    }

    public boolean isEmpty() {
        return remainingBytes == 0;
    }

    public void add(ByteBuffer buffer) {
        buffers.add(buffer);
        remainingBytes += buffer.remaining();
    }

    /** Gives a drained buffer back to the pool. */
    public static void reclaim(ByteBuffer buffer) {
    }

    /** Moves all bytes of this list to target. */
    public void drainInto(ByteBufferList target) {
        // Throws here; AndroidAsync moves every buffer into target.
        throw new UnsupportedOperationException();
    }

    /** Moves count bytes of this list to target. */
    public void moveInto(ByteBufferList target, int count) {
        throw new UnsupportedOperationException();
    }

    public ByteBuffer remove() {
        throw new UnsupportedOperationException();
    }

    public void addFirst(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    /** The next count bytes as one buffer. */
    public ByteBuffer take(int count) {
        throw new UnsupportedOperationException();
    }
}
