package unnamed;

import java.util.ArrayList;

/** One row of the EPG grid: a channel and its programmes in time order. */
public final class EpgChannel {
    public final String id;
    public final String name;
    public final ArrayList<EpgEntry> events;

    public EpgChannel(String id, String name, ArrayList<EpgEntry> events) {
        this.id = id;
        this.name = name;
        // The list is kept as given; EpgData hands over its own copy.
        this.events = events;
    }
}
