// Stand-in for okio's Source, also named as media3's DataSource (renamed StreamSource): only the members the code names.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface StreamSource extends Closeable {
    /** Reads up to byteCount bytes into sink; -1 at the end. */
    long read(long byteCount, SegmentBuffer sink);

    Deadline timeout();

    @Override
    void close() throws IOException;
}
