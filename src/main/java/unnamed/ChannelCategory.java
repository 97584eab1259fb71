package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A country of the channel lists, holding its communities.
 */
public final class ChannelCategory implements Serializable {
    /**
     * Country name as read from the "name" key.
     */
    public String name;
    /** ChannelCommunity entries. */
    public ArrayList communities;
}
