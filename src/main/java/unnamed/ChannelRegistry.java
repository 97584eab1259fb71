/*
 * Hands out one QueuedChannel per name, creating it on the first request and returning the same
 * instance afterwards; every channel it creates shares the registry's single queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements ChannelOpener {
    public volatile boolean closed = false;
    public final ConcurrentHashMap channels = new ConcurrentHashMap();
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();

    @Override // unnamed.ChannelFactory
    public final synchronized Channel openChannel(String str) {
        QueuedChannel channel;
        channel = (QueuedChannel) this.channels.get(str);
        if (channel == null) {
            channel = new QueuedChannel(str, this.queue, this.closed);
            this.channels.put(str, channel);
        }
        return channel;
    }
}
