// Stand-in for the library factory that owns a channel's endpoint.
package unnamed;

public class ChannelFactory {
    public Endpoint endpoint;
}
