// Stand-in for a renamed library snapshot of channels by key (ChannelSnapshot).
package unnamed;

import java.util.Map;

public class ChannelSnapshot {
    private final Map<ChannelKey, Object> channels;

    public ChannelSnapshot(Map<ChannelKey, Object> channels) {
        this.channels = channels;
    }

    public Map<ChannelKey, Object> getChannels() {
        return channels;
    }
}
