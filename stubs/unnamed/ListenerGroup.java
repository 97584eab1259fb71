// Stand-in for the Cast client that holds its listeners (renamed ListenerGroup); Cast finds no device.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ListenerGroup {
    public final Set<CastListener> listeners = new HashSet<>();
    public int disconnectReason;

    /** Drops the application session after a disconnect. */
    public void disconnectSession(int reason) {
        disconnectReason = reason;
    }

    /** Clears the connection state after a disconnect. */
    public void resetState(int reason) {
        disconnectReason = reason;
    }
}
