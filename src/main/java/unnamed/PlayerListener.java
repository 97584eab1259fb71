package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.cyvavex.player.R;
import com.cyvavex.player.services.AudioPlayerService;

/**
 * Player listener of a service; kind selects the service. Kind 0: when the radio stream fails
 * or ends, AudioPlayerService tells the user, stops playback and removes its notification.
 */
public final class PlayerListener implements Player.Listener {
    public final Object target;
    public final int kind;

    public PlayerListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // Every kind is handled as kind 0, so target must be an AudioPlayerService.
        switch (kind) {
            case 0:
            default:
                AudioPlayerService service = (AudioPlayerService) target;
                // The toast comes before stopping, so the user learns why playback ended.
                Equality.showToast(service, R.string.channel_detail_source_error_message);
                service.stopPlayback();
                // Called after stopPlayback; the service ends once no client is bound.
                service.stopSelf();
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (kind) {
            case 0:
            default:
                // Only STATE_ENDED stops the service; buffering and ready pass through, and errors
                // go through onPlayerError.
                if (playbackState == Player.STATE_ENDED) {
                    AudioPlayerService service = (AudioPlayerService) target;
                    service.stopPlayback();
                    service.stopSelf();
                }
        }
    }
}
