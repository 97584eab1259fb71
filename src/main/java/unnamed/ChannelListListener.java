package unnamed;

/**
 * Told when a channel row of a list is tapped; image holds the row's logo as PNG bytes or null.
 */
public interface ChannelListListener {
    /**
     * When firstOption is true, the detail screen plays the first option at once.
     */
    void openChannelDetail(ChannelSourceItem item, boolean firstOption, byte[] image);
}
