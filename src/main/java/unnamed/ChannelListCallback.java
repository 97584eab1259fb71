package unnamed;

import java.util.ArrayList;

/**
 * The name some screens use for {@link ChannelsCallback}; they may implement either method.
 */
public interface ChannelListCallback extends ChannelsCallback {
    @Override
    default void onChannelsReceived(ArrayList channels) {
        // A screen that overrides neither method ignores the result.
        onDataLoaded(channels);
    }

    default void onDataLoaded(ArrayList channels) {
    }
}
