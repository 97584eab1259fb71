// Stand-in for a library channel callback.
package unnamed;

public interface ChannelCallback {
}
