/*
 * Pairs an integer index with a ByteBuffer, holding both in final fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class IndexedBuffer {

    public final ByteBuffer buffer;

    public final int index;

    public IndexedBuffer(int index, ByteBuffer buffer) {
        this.index = index;
        this.buffer = buffer;
    }
}
