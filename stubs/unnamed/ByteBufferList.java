// Stand-in for AndroidAsync's ByteBufferList.
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public class ByteBufferList {
    public final ArrayDeque<ByteBuffer> buffers = new ArrayDeque<>();
    public int remainingBytes;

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
}
