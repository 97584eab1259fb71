// Stand-in for the library socket under a channel.
package unnamed;

public class ChannelSocket {

}
