/*
 * Both kinds follow one path: onServiceConnected stores the service on the owner and in the
 * service field, then calls run, which attaches the service's player and re-posts itself on the
 * owner's handler until that player exists. onServiceDisconnected clears the owner's service and
 * bound flag. Because run first checks that the owner still holds the same service, a retry left
 * pending after a disconnect or a rebind returns without doing anything.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.IBinder;
import android.view.View;

import androidx.media3.common.Player;

import androidx.media3.exoplayer.ExoPlayer;

import com.cyvavex.player.receivers.MediaReceiver;
import com.cyvavex.player.services.AudioPlayerService;
import com.cyvavex.player.services.VideoPlayerService;
import com.cyvavex.player.ui.DetailChannelActivity;

/**
 * Connection to a player service. Kind 1 binds the video dialog to VideoPlayerService; the
 * one-argument form binds the detail screen to AudioPlayerService. Once the service holds its
 * player, the connection hands it over, attaches the listeners and pauses on headphone unplug.
 * On the detail screen it is also the player listener that shows the play or the pause button.
 */
public final class VideoServiceConnection implements ServiceConnection, Runnable, Player.Listener {
    /**
     * A ChannelVideoDialog when kind is 1, otherwise a DetailChannelActivity; each method casts it
     * by kind, so a mismatch throws ClassCastException.
     */
    public final Object owner;
    /**
     * Only 1 is tested for; every other value, including the 0 of the one-argument constructor,
     * takes the audio path.
     */
    public final int kind;
    public Object service;

    public VideoServiceConnection(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public VideoServiceConnection(DetailChannelActivity activity) {
        this(activity, 0);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (kind == 1) {
            ChannelVideoDialog dialog = (ChannelVideoDialog) owner;
            // The binder must be the PlayerBinder of VideoPlayerService; the audio path likewise
            // expects a LocalBinder.
            VideoPlayerService videoService = ((PlayerBinder) binder).service;
            service = videoService;
            dialog.playerService = videoService;
            dialog.serviceBound = true;
        } else {
            DetailChannelActivity activity = (DetailChannelActivity) owner;
            AudioPlayerService audioService = ((LocalBinder) binder).service;
            service = audioService;
            activity.audioService = audioService;
            activity.serviceBound = true;
        }
        run();
    }

    /**
     * The service builds its player when its start command runs, which may come after the
     * binding; until then this retries every 100 ms.
     */
    @Override
    public void run() {
        if (kind == 1) {
            ChannelVideoDialog dialog = (ChannelVideoDialog) owner;
            VideoPlayerService videoService = (VideoPlayerService) service;
            if (dialog.playerService != videoService || dialog.playerView == null) {
                return;
            }
            ExoPlayer player = videoService.player;
            if (player == null) {
                // There is no retry limit: polling goes on every 100 ms for as long as the dialog
                // still holds this service and its player view.
                dialog.mainHandler.postDelayed(this, 100L);
                return;
            }
            dialog.player = player;
            dialog.playerView.setPlayer(player);
            for (int i = 0; i < 4; i++) {
                player.addListener(new ChannelPlayerListener(dialog, i));
            }
            Context context = dialog.getContext();
            // The null check keeps one noisy-audio receiver per dialog even when the service
            // connects again.
            if (context != null && dialog.mediaReceiver == null) {
                dialog.mediaReceiver = new MediaReceiver(videoService);
                context.registerReceiver(dialog.mediaReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            }
        } else {
            DetailChannelActivity activity = (DetailChannelActivity) owner;
            AudioPlayerService audioService = (AudioPlayerService) service;
            if (activity.audioService != audioService) {
                return;
            }
            if (audioService.player == null) {
                activity.handler.postDelayed(this, 100L);
                return;
            }
            activity.exoPlayer = audioService.player;
            activity.playerView.setPlayer(activity.exoPlayer);
            activity.playButton.setOnClickListener(new ToggleClickListener(activity.exoPlayer, 0));
            activity.pauseButton.setOnClickListener(new ToggleClickListener(activity.exoPlayer, 1));
            activity.playerListener = this;
            activity.exoPlayer.addListener(this);
            // The listener reports only later changes, so the buttons are set once here from the
            // current state; the reason argument is not used.
            onPlayWhenReadyChanged(activity.exoPlayer.getPlayWhenReady(), Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
            if (!activity.receiverRegistered) {
                activity.mediaReceiver = new MediaReceiver(audioService);
                activity.registerReceiver(activity.mediaReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
                activity.receiverRegistered = true;
            }
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        DetailChannelActivity activity = (DetailChannelActivity) owner;
        activity.playButton.setVisibility(playWhenReady ? View.GONE : View.VISIBLE);
        activity.pauseButton.setVisibility(playWhenReady ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Clearing the owner's service makes any pending run return at its identity check.
        if (kind == 1) {
            ChannelVideoDialog dialog = (ChannelVideoDialog) owner;
            dialog.playerService = null;
            dialog.serviceBound = false;
        } else {
            DetailChannelActivity activity = (DetailChannelActivity) owner;
            activity.audioService = null;
            activity.serviceBound = false;
        }
    }
}
