// Stand-in for a named channel that posts into a shared queue (renamed QueuedChannel).
package unnamed;

import java.util.concurrent.BlockingQueue;

public class QueuedChannel implements Channel {
    public final String name;
    public final BlockingQueue queue;
    public boolean closed;

    public QueuedChannel(String name, BlockingQueue queue, boolean closed) {
        this.name = name;
        this.queue = queue;
        this.closed = closed;
    }
}
