/*
 * Passes at most contentLength bytes downstream, finishes once that many are written, and reports
 * an error if the stream ends short.
 */
package unnamed;

public final class FixedLengthSink extends FilteringEmitter {
    public ByteBufferChain buffer;
    public long bytesWritten;
    public long contentLength;

    @Override
    public void write(ByteEmitter origin, ByteBufferChain data) {
        // Caps the chunk at the bytes still owed: a length of 100 with 90 written moves at most 10
        // bytes.
        long min = Math.min(this.contentLength - this.bytesWritten, (long) data.remaining);
        data.moveTo(this.buffer, (int) min);
        int remaining = this.buffer.remaining;
        super.write(origin, this.buffer);
        // Counts only what downstream consumed, measured by how much buffer shrank.
        this.bytesWritten += (long) (remaining - this.buffer.remaining);
        // Bytes the downstream did not take go back to the caller's list.
        this.buffer.moveAllTo(data);
        if (this.bytesWritten == this.contentLength) {
            finish(null);
        }
    }

    @Override
    public void finish(Exception e) {
        if (e == null) {
            long j = this.bytesWritten;
            // Ending without an error before contentLength bytes becomes an AuthException. Its
            // message holds written/expected and the emitter's paused state.
            if (j != this.contentLength) {
                e = new AuthException("End of data reached before content length was read: " + j + '/' + this.contentLength + " Paused: " + emitter.isPaused(), 0);
                super.finish(e);
                return;
            }
        }
        super.finish(e);
    }
}
