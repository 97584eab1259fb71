package unnamed;

/**
 * Playback generation of the video dialog: callbacks of an older generation, or arriving once the
 * view is gone, are ignored.
 */
public final class PlaybackToken {
    /**
     * False once the view is gone; the periodic tasks check it and stop posting themselves.
     */
    public boolean active;
    public long generation;
}
