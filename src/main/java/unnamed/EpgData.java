package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the EPG grid shows: the channels in display order, each with its programmes. */
public final class EpgData {
    // ChannelKey to the list of EpgEntry, in display order
    public final HashMap entries;
    public final ArrayList<EpgChannel> channels = new ArrayList<>();

    public EpgData(HashMap entries) {
        this.entries = entries;
        for (Object entry : entries.entrySet()) {
            ChannelKey key = (ChannelKey) ((Map.Entry) entry).getKey();
            List events = (List) ((Map.Entry) entry).getValue();
            // A null event list becomes an empty row, so every key still gives a channel.
            channels.add(new EpgChannel(key.id, key.name, events == null ? new ArrayList<>() : new ArrayList<EpgEntry>(events)));
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index out of range, unlike getProgram, which returns
     * null.
     */
    public final EpgChannel getChannel(int channel) {
        return channels.get(channel);
    }

    /** Returns the programme at the given indexes, or null when either is out of range. */
    public final EpgEntry getProgram(int channel, int program) {
        if (channel < 0 || channel >= channels.size()) {
            return null;
        }
        ArrayList<EpgEntry> events = channels.get(channel).events;
        return program < 0 || program >= events.size() ? null : events.get(program);
    }
}
