// Stand-in for Glide's RecyclableBufferedInputStream (renamed).
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class ByteBuffer2 extends BufferedInputStream {
    public ByteBuffer2(InputStream in, BytePool pool) {
        // The pool is ignored here; Glide takes its buffer from the pool.
        super(in);
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Lets the mark grow no further than the buffer already read. */
    public synchronized void trimMark() {
        marklimit = buf.length;
    }
}
