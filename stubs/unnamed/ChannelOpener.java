// Stand-in for a renamed library's channel factory interface (renamed ChannelOpener).
package unnamed;

public interface ChannelOpener {
    Channel openChannel(String name);
}
