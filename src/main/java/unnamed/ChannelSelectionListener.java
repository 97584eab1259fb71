package unnamed;

/**
 * The radio list's row listener.
 */
public interface ChannelSelectionListener extends ChannelListListener {
}
