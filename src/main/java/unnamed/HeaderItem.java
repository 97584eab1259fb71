package unnamed;

/** A section header row of the channel lists. */
public final class HeaderItem extends ChannelItem {
    /**
     * The text shown in the header row.
     */
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
