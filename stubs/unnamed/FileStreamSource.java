// Stand-in for AndroidAsync's file data emitter.
package unnamed;

import java.io.File;
import java.nio.channels.FileChannel;

public class FileStreamSource {
    public final ByteBufferList pendingBuffers = new ByteBufferList();
    public FileChannel channel;
    public File file;
    public boolean paused;

    public void finish(Exception error) {
    }
}
