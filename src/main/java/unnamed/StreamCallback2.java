package unnamed;

/**
 * Callback of a settings upload: callback runs on the main thread once the upload is done.
 */
public class StreamCallback2 {
    /**
     * Null when built by the cast constructor; the cast fields stay unset in the other.
     */
    public final Object callback;

    public StreamCallback2(Runnable callback) {
        this.callback = callback;
    }

    public ChannelVideoDialog dialog;
    public String url;
    public String name;
    public int kind;

    /**
     * Kind 6: the cast session listener of the video dialog; a session that becomes available
     * takes over the stream from a few seconds back.
     */
    public StreamCallback2(ChannelVideoDialog dialog, String url, String name, int kind) {
        this.callback = null;
        this.dialog = dialog;
        this.url = url;
        this.name = name;
        this.kind = kind;
    }

    public void onCastSessionAvailable() {
        // Only kind 6 hands the stream to the cast device; other kinds leave the new session
        // alone.
        if (kind == 6) {
            dialog.playOnExternalDevice(url, name, true);
        }
    }

    /**
     * Losing the session changes nothing here.
     */
    public void onCastSessionUnavailable() {
    }
}
