/*
 * Compresses bytes with a java.util.zip.Deflater and writes the output into a buffering sink's
 * segment buffer. write feeds each source segment to the deflater and drains the output after each
 * one. flush drains with sync-flush mode, then flushes the downstream sink. close finishes the
 * deflater, drains it, ends it and closes the sink, then rethrows the first failure.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements ByteSink {
    public final Deflater deflater;
    public final BufferingSink sink;
    /**
     * Set by close so that a second close does nothing.
     */
    public boolean finished;

    public DeflaterSink(BufferingSink bufferingSink, Deflater deflater) {
        this.sink = bufferingSink;
        this.deflater = deflater;
    }

    public final void drainDeflater(boolean syncFlush) {
        BufferSegment segment;
        byte[] data;
        int deflated;
        BufferingSink bufferingSink = this.sink;
        SegmentBuffer buffer = bufferingSink.buffer;
        while (true) {
            segment = buffer.writableSegment(1);
            try {
                if (syncFlush) {
                    data = segment.data;
                    int limit = segment.limit;
                    // Mode 2 is Deflater.SYNC_FLUSH, which forces all pending output out. 8192 -
                    // limit is the free space left in a segment of 8192 bytes.
                    deflated = this.deflater.deflate(data, limit, 8192 - limit, 2);
                } else {
                    data = segment.data;
                    int limit = segment.limit;
                    deflated = this.deflater.deflate(data, limit, 8192 - limit);
                }
            } catch (NullPointerException e) {
                throw sneakyThrow(new IOException("Deflater already closed", e));
            }
            if (deflated > 0) {
                segment.limit += deflated;
                buffer.size += deflated;
                bufferingSink.emitCompleteSegments();
            } else if (this.deflater.needsInput()) {
                break;
            }
        }
        // If the last writable segment received no bytes, it is unlinked and recycled so the
        // buffer keeps no empty segment.
        if (segment.pos == segment.limit) {
            buffer.head = segment.pop();
            SegmentRecycler.recycle(segment);
        }
    }

    @Override
    public final void close() {
        if (this.finished) {
            return;
        }
        Deflater deflater = this.deflater;
        Throwable th = null;
        try {
            deflater.finish();
            drainDeflater(false);
        } catch (Throwable th2) {
            th = th2;
        }
        // Each cleanup step runs even if an earlier one failed, and only the first throwable is
        // kept.
        try {
            deflater.end();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        try {
            this.sink.close();
        } catch (Throwable th4) {
            if (th == null) {
                th = th4;
            }
        }
        this.finished = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() {
        drainDeflater(true);
        this.sink.flush();
    }

    @Override
    public final IoTimeout timeout() {
        return this.sink.delegate.timeout();
    }

    public final String toString() {
        return "DeflaterSink(" + this.sink + ")";
    }

    @Override
    public final void write(long byteCount, SegmentBuffer source) {
        Bounds.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0) {
            BufferSegment segment = source.head;
            // Each pass feeds at most the unread part of the head segment. Example: byteCount
            // 10000 with 8192 bytes in the head gives passes of 8192, then 1808.
            int min = (int) Math.min(byteCount, segment.limit - segment.pos);
            this.deflater.setInput(segment.data, segment.pos, min);
            drainDeflater(false);
            long consumed = min;
            source.size -= consumed;
            int pos = segment.pos + min;
            segment.pos = pos;
            if (pos == segment.limit) {
                source.head = segment.pop();
                SegmentRecycler.recycle(segment);
            }
            byteCount -= consumed;
        }
        // Drops the deflater's reference to segment arrays that may already have been recycled.
        this.deflater.setInput(ByteArrays.EMPTY, 0, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
