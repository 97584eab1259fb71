// Stand-in for media3's BaseAudioProcessor (renamed AudioProcessorBase): only the members the code names.
package unnamed;

import java.nio.ByteBuffer;

public abstract class AudioProcessorBase {
    public StreamFormat inputAudioFormat = StreamFormat.NOT_SET;

    public abstract StreamFormat configure(StreamFormat format) throws UnsupportedInputFormatException;

    public abstract void queueInput(ByteBuffer buffer);

    public void flush() {
        // Throws here; media3's flush drops the pending output and calls onFlush.
        throw new UnsupportedOperationException();
    }

    public boolean isEnded() {
        throw new UnsupportedOperationException();
    }

    public ByteBuffer getOutput() {
        throw new UnsupportedOperationException();
    }

    public long getAdjustedTimeUs(long positionUs) {
        return positionUs;
    }

    public void queueEndOfStream() {
    }

    public void onReset() {
    }

    /** An output buffer of at least size bytes, made the pending output. */
    public ByteBuffer replaceOutputBuffer(int size) {
        throw new UnsupportedOperationException();
    }
}
