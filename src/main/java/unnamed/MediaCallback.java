package unnamed;

import com.cyvavex.player.ui.DetailChannelActivity;

/**
 * Cast session availability of the detail screen (kind 20): when a Cast session becomes
 * available, the radio stream moves to the Cast device.
 */
public final class MediaCallback {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MediaCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public void onCastSessionAvailable() {
        switch (kind) {
            case 20:
                // The payload is the stream URL.
                DetailChannelActivity.playStream((DetailChannelActivity) target, (String) payload);
                return;
            default:
        }
    }

    /**
     * Nothing is done when the session goes away; playback is not moved back.
     */
    public void onCastSessionUnavailable() {
    }
}
