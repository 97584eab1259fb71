package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A channel's guide: its EPG id and its EpgEntry events in time order.
 */
public final class EpgProgram implements Serializable {
    public String name;
    /**
     * A raw list; EpgPanelTask casts each element to EpgEntry.
     */
    public ArrayList events;
}
