// Stand-in for the buffer queue of AndroidAsync's ByteBufferList (renamed BufferDeque).
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

public class BufferDeque extends ArrayDeque<ByteBuffer> {
}
