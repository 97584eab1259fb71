package unnamed;

/** A row of the channel lists: a channel, a community header or an ad slot. */
public abstract class ChannelItem {
}
