/*
 * Chunk task that loads a whole resource as one sample into a single track output. It clears
 * pending timestamp offsets on the helper's sample buffers, sets the track format, and streams
 * from the source starting at the saved offset until the input ends. It then commits one sample
 * spanning the bytes read and marks itself finished, and cancelLoad does nothing.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TrackLoadable extends ChunkTask {
    public long offset;
    public boolean finished;
    public final int trackType;
    public final ServiceContext format;

    public TrackLoadable(
            StreamSource dataSource, StreamSpec dataSpec, ServiceContext format, int trackSelectionReason,
            Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkOffsetUs,
            int trackType, ServiceContext format2) {
        super(dataSource, dataSpec, format, trackSelectionReason, trackSelectionData,
                startTimeUs, endTimeUs, -9223372036854775807L, -9223372036854775807L, chunkOffsetUs);
        this.trackType = trackType;
        this.format = format2;
    }

    @Override
    public final boolean isLoadFinished() {
        return this.finished;
    }

    @Override
    public final void load() throws UnsupportedEncodingException, StreamReadException, ContentParseException {
        ResourceHelper resourceHelper;
        TrackSink output;
        try {
            ResponseInfo responseInfo = this.source;
            resourceHelper = this.outputHelper;
            resourceHelper.getClass();
            SampleBuffer[] buffers = (SampleBuffer[]) resourceHelper.extra;
            // Any buffer with a nonzero timestamp offset is reset to 0 and flagged as pending.
            for (SampleBuffer buffer : buffers) {
                if (buffer.timestampOffset != 0) {
                    buffer.timestampOffset = 0L;
                    buffer.offsetPending = true;
                }
            }
            output = resourceHelper.trackOutput(this.trackType);
            output.setFormat(this.format);
            int result = 0;
            try {
                // Opening at the saved offset continues from bytes already read. A known length
                // becomes an absolute end, so offset 1000 plus 500 remaining gives 1500, while -1
                // for unknown stays -1.
                long read = responseInfo.open(this.spec.withPosition(this.offset));
                if (read != -1) {
                    read += this.offset;
                }
                ChunkInput responseChoiceViewModel = new ChunkInput(this.source, this.offset, read);
                // Each pass adds the previous byte count to offset before writing more. The loop
                // ends when writeData returns -1, leaving offset equal to the total bytes
                // consumed.
                while (result != -1) {
                    this.offset += result;
                    result = output.writeData(responseChoiceViewModel, Integer.MAX_VALUE, true);
                }
                // The sample size is that total offset cast to int.
                output.commitSample(this.sampleTime, 1, (int) this.offset, 0, null);
            } catch (Throwable th) {
                // The source is closed on both failure and success, and finished is set only after
                // a complete read.
                StreamUtils.closeQuietly(responseInfo);
                throw th;
            }
            StreamUtils.closeQuietly(responseInfo);
            this.finished = true;
        } catch (Throwable th2) {
            // Checked exceptions are rethrown unchanged through sneakyThrow without being wrapped.
            throw sneakyThrow(th2);
        }
    }

    @Override
    public final void cancelLoad() {
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
