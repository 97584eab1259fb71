// Stand-in for media3's DrmSessionEventListener.EventDispatcher (renamed DrmSessionEventDispatcher): only the members the code names.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class DrmSessionEventDispatcher {
    public final CopyOnWriteArrayList listeners;

    /**
     * windowIndex and mediaPeriodId are dropped; media3 keeps both.
     */
    public DrmSessionEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
    }
}
