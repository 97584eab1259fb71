// Stand-in for okio's Sink (renamed ByteSink): a destination that bytes are written to.
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {
    /** Moves byteCount bytes from source to this sink. */
    void write(long byteCount, SegmentBuffer source) throws IOException;

    /** The timeout of this sink's writes. */
    Object timeout();
}
