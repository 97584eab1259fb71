/*
 * Contract for a stream reader that reads input, seeks to a position and supplies a SeekMap.
 */
package unnamed;

import java.io.EOFException;

public interface SeekableStream {
    SeekMap createSeekMap();

    void seekTo(long position);

    long read(StreamInput input) throws EOFException, MalformedStreamException;
}
