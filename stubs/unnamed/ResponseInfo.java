// Stand-in for media3's StatsDataSource (renamed ResponseInfo): only the members the code names.
package unnamed;

import java.io.IOException;

public class ResponseInfo {
    /** Opens the source at spec; the length that can be read, or -1 when unknown. */
    public long open(StreamSpec spec) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void close() throws IOException {
    }
}
