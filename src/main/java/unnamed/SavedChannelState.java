package unnamed;

import java.io.Serializable;

/**
 * Serializable snapshot of the selected position, group, program, channel and timestamp.
 */
public final class SavedChannelState implements Serializable {
    public int position;
    public ChannelGroup source;
    public EpgProgram quality;
    public ChannelEntry channel;
    public long timestamp;
}
