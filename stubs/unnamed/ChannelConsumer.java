// Stand-in for the renamed consumer that a channel read loop hands on (ChannelConsumer).
package unnamed;

public interface ChannelConsumer {
}
