/*
 * Serializable snapshot of a channel's position, EPG objects, group and timestamp. The type of
 * every non-null field must itself be serializable.
 */
package unnamed;

import java.io.Serializable;

public final class SavedChannelState implements Serializable {
    public int position;
    public EpgEntry source;
    public EpgProgram quality;
    public ChannelGroup channel;
    public long timestamp;
}
