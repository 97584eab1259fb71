package unnamed;

/** An ad slot between the rows of the channel lists. */
public final class AdItem extends ChannelItem {
}
