// Stand-in for a pending output buffer of media3's video renderer (renamed FrameHolder): only the members the code names.
package unnamed;

public class FrameHolder {
    public Releaser releaser;
    public int bufferIndex;
    public Player player;

    /** Gives output buffers back to the codec. */
    public interface Releaser {
        void dropBuffer(int index);
    }

    /** The renderer that owns the buffer. */
    public interface Player {
        void recordDroppedBuffers(int droppedInputBufferCount, int droppedDecoderBufferCount);

        void renderOutputBuffer(Releaser releaser, int index, long releaseTimeNs);
    }
}
