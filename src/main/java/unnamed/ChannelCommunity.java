package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A community (ambit) of a country, holding its channels.
 */
public final class ChannelCommunity implements Serializable {
    /**
     * Ambit name as read from its "name" key.
     */
    public String name;
    /** ChannelGroup entries. */
    public ArrayList channels;
}
