// Stand-in for media3's TrackOutput (renamed TrackSink).
package unnamed;

public interface TrackSink {
    default void setFormat(ServiceContext format) {
        throw new UnsupportedOperationException();
    }

    /** Writes up to length bytes of input; -1 at its end. */
    default int writeData(ChunkInput input, int length, boolean allowEndOfInput) {
        throw new UnsupportedOperationException();
    }

    default void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData) {
        throw new UnsupportedOperationException();
    }
}
