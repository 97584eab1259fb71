// Stand-in for AndroidAsync's forwarding emitter.
package unnamed;

public class ForwardingSource {
    public ChannelHandler handler;
}
