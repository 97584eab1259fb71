package unnamed;

import androidx.media3.common.MediaItem;

/**
 * The video dialog's cast session: a CastPlayer on the shared Cast context.
 */
public final class StreamSessionManager {
    public final CastPlayer castPlayer;

    public StreamSessionManager(CastManager castContext) {
        // Each manager builds its own CastPlayer on the context passed in.
        this.castPlayer = new CastPlayer(castContext);
    }

    /** Plays the item on the cast device from the given position. */
    public void start(MediaItem item, long positionMs) {
        // positionMs is where playback starts on the device; 30000 starts 30 seconds in.
        castPlayer.load(item, positionMs);
    }
}
