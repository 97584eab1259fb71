// Stands in for media3-cast's CastPlayer: there is no Cast device, so no session becomes available and nothing is loaded.
package unnamed;

import androidx.media3.common.MediaItem;

public class CastPlayer {
    public final CastManager castContext;
    /** The session availability listener; never called, since no session starts. */
    public Object F;
    /** Holds the detail screen's session availability listener; never called either. */
    public final CastSessionClient client = new CastSessionClient();

    public CastPlayer(CastManager castContext) {
        this.castContext = castContext;
    }

    /** Loads the item on the cast device; without a session there is nothing to load. */
    public void load(MediaItem item, long positionMs) {
    }
}
