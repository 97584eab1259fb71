// Stand-in for a renamed library snapshot of channels by key (ChannelSnapshot).
package unnamed;

import java.util.Map;

public class ChannelSnapshot {
    private Map<ChannelKey, Object> channels;

    public Map<ChannelKey, Object> getChannels() {
        return channels;
    }
}
