// Stand-in for media3's BaseMediaChunk (renamed ChunkTask): only the members the code names.
package unnamed;

import java.io.IOException;

public abstract class ChunkTask {
    /** The data source the chunk is loaded from. */
    public ResponseInfo source;
    /** Where the chunk's data is. */
    public final StreamSpec spec;
    /** The output the chunk's samples go to. */
    public ResourceHelper outputHelper;
    /** The start time of the chunk's first sample. */
    public final long sampleTime;

    public ChunkTask(StreamSource dataSource, StreamSpec dataSpec, ServiceContext format, int trackSelectionReason, Object trackSelectionData,
            long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkOffsetUs) {
        // Keeps spec and start time only; media3 keeps all.
        this.spec = dataSpec;
        this.sampleTime = startTimeUs;
    }

    public abstract boolean isLoadFinished();

    public abstract void load() throws IOException;

    public abstract void cancelLoad();
}
