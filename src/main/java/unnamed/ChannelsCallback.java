package unnamed;

import java.util.ArrayList;

/**
 * Receives a loaded channel list: ChannelCategory entries, possibly none.
 */
public interface ChannelsCallback {
    /**
     * An empty list is delivered like any other, so implementations must cope with zero
     * categories.
     */
    void onChannelsReceived(ArrayList channels);
}
