// Stand-in for Volley's dispatcher queue holder.
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RequestQueueHolder {
    public final BlockingQueue<QueuedRequest> queue = new LinkedBlockingQueue<>();
}
