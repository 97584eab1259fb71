// Stand-in for the renamed block that copies one read of a source into a channel (ReadLoopBlock): only the members the code names.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ReadLoopBlock {
    public final CountHolder counter;
    public final BufferedSource source;
    public final ChannelConsumer consumer;
    public final CoroutineContext context;
    public final int kind;

    public ReadLoopBlock(CountHolder counter, BufferedSource source, ChannelConsumer consumer, CoroutineContext context, int kind) {
        this.counter = counter;
        this.source = source;
        this.consumer = consumer;
        this.context = context;
        this.kind = kind;
    }
}
