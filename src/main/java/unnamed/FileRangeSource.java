/*
 * Reads bytes from a shared random-access file into a segmented buffer, starting at a given offset
 * and advancing a private position after each read. Several sources can share one SharedFile. The
 * handle's lock guards openCount and closed, while reads synchronize on the handle itself because
 * each one seeks before reading. close lowers openCount once per source, and the source that
 * brings a closed handle's count to zero closes the file.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileRangeSource implements StreamSource {
    /**
     * Set by the first close; later reads go to Failures.illegalState.
     */
    public boolean closed;
    public final SharedFile fileHandle;
    /**
     * Absolute file offset of the next read, advanced only by bytes actually read.
     */
    public long position;

    public FileRangeSource(SharedFile handle, long j) {
        this.fileHandle = handle;
        this.position = j;
    }

    @Override
    public void close() throws IOException {
        SharedFile handle = this.fileHandle;
        // A repeated close does nothing, so openCount drops once per source.
        if (!this.closed) {
            this.closed = true;
            ReentrantLock reentrantLock = handle.lock;
            reentrantLock.lock();
            try {
                // The file stays open while other sources remain open or while the handle itself
                // is still open.
                if (--handle.openCount != 0) {
                    return;
                }
                if (!handle.closed) {
                    return;
                }
            } finally {
                reentrantLock.unlock();
            }
            // The last open stream closes the file once the handle itself is closed.
            synchronized (handle) {
                // Held on the handle monitor so the close cannot fall between a read's seek and
                // its read.
                handle.file.close();
            }
        }
    }

    /**
     * Reads up to j bytes from position, filling one tail segment at a time. Returns the count
     * read, or -1 if end of file comes before any byte. For example, j = 10000 into an empty tail
     * reads 8192 bytes, then takes a fresh segment for the other 1808. A j of 0 returns 0.
     */
    @Override
    public long read(long j, SegmentBuffer sink) {
        try {
            sink.getClass();
            if (!this.closed) {
                SharedFile handle = this.fileHandle;
                long start = this.position;
                // A negative count goes to Failures.illegalArgument with the count in the message.
                if (j >= 0) {
                    long end = j + start;
                    long offset = start;
                    long result;
                    while (true) {
                        if (offset < end) {
                            BufferSegment tail = sink.writableSegment(1);
                            byte[] data = tail.data;
                            int limit = tail.limit;
                            // Limited by both the bytes still wanted and the space left in the
                            // 8192-byte segment.
                            int toRead = (int) Math.min(end - offset, 8192 - limit);
                            int readCount;
                            synchronized (handle) {
                                // Seek and read share the handle monitor because all sources move
                                // one file pointer.
                                handle.file.seek(offset);
                                readCount = 0;
                                // Keeps reading until toRead bytes arrive or end of file. If end
                                // of file comes on the first try, readCount becomes -1.
                                while (readCount < toRead) {
                                    int read = handle.file.read(data, limit + readCount, toRead - readCount);
                                    if (read != -1) {
                                        readCount += read;
                                        continue;
                                    }
                                    if (readCount == 0) {
                                        readCount = -1;
                                    }
                                    break;
                                }
                            }
                            if (readCount != -1) {
                                tail.limit += readCount;
                                long readLong = readCount;
                                offset += readLong;
                                sink.size += readLong;
                                continue;
                            }
                            // Nothing was read: give back an empty tail segment.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentCache.recycle(tail);
                            }
                            // End of file with nothing read in this call gives -1; otherwise the
                            // bytes read so far are returned.
                            if (start == offset) {
                                result = -1L;
                                break;
                            }
                        }
                        result = offset - start;
                        break;
                    }
                    // A result of -1 leaves position unchanged.
                    if (result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                Failures.illegalArgument(StringConcat.prefixed(j, "byteCount < 0: "));
                return 0L;
            }
            Failures.illegalState("closed");
            return 0L;
        } catch (Throwable th) {
            // Any throwable leaves position unchanged, because position is updated only after the
            // loop.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Deadline timeout() {
        // Returns Deadline.NONE, so this source sets no timeout.
        return Deadline.NONE;
    }

    // Rethrows checked exceptions of the file without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
