// Stand-in for media3's video sink state that VideoFrameRenderer reaches (renamed RendererContext): only the members the code names.
package unnamed;

import java.util.Queue;
import java.util.concurrent.Executor;

public class RendererContext {
    public Executor executor;
    public Queue pendingBuffers;
    public Object listener;
    public Sink sink;

    /** Receives each frame that is rendered. */
    public interface Sink {
        void render(long presentationTimeUs, long releaseTimeNs, Timer format, Object mediaFormat);
    }
}
