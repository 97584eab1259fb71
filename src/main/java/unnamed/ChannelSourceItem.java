package unnamed;

/** A channel row of the TV or radio list; category is the country the channel belongs to. */
public final class ChannelSourceItem extends ChannelItem {
    public final EpgType type;
    public final String category;
    /**
     * The search filter matches a row by this group's name.
     */
    public final ChannelGroup group;

    public ChannelSourceItem(EpgType type, String category, ChannelGroup group) {
        this.type = type;
        this.category = category;
        this.group = group;
    }
}
