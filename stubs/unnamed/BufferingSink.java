// Stand-in for okio's RealBufferedSink (renamed BufferingSink): only the members the code names.
package unnamed;

public abstract class BufferingSink implements ByteSink {
    public SegmentBuffer buffer;
    public Sink delegate;

    /** Writes the complete segments of buffer to delegate. */
    public abstract void emitCompleteSegments();

    @Override
    public abstract void flush();

    /** The sink written to, with its timeout. */
    public interface Sink extends ByteSink {
        @Override
        IoTimeout timeout();
    }
}
