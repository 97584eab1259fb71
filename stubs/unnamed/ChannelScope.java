// Stand-in for ktor's WriterScope (renamed ChannelScope): the channel that a writer coroutine fills.
package unnamed;

public class ChannelScope {
    public OutputChannel channel;
}
