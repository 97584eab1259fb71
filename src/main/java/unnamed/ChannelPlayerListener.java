package unnamed;

import android.util.Log;
import android.view.View;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.cyvavex.player.R;
import com.cyvavex.player.services.VideoPlayerService;

import java.io.IOException;
import java.util.List;

/**
 * Kind selects which callbacks act: 0 toggles play and pause buttons, 1 handles the ready state, 2
 * handles errors, and any value above 2 shows the video size. All other callbacks do nothing.
 */
public final class ChannelPlayerListener implements Player.Listener {

    public final int kind;
    public final ChannelVideoDialog dialog;

    public ChannelPlayerListener(ChannelVideoDialog channelVideoDialog, int i) {
        this.kind = i;
        this.dialog = channelVideoDialog;
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onRepeatModeChanged(int mode) {
    }

    /**
     * Handles errors only for kind 2; other kinds ignore them.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                final ChannelVideoDialog activity = this.dialog;
                activity.clearPendingHide();
                activity.showVideoView();
                // Once the dialog is detached from its host context, nothing is shown or logged.
                if (activity.getContext() == null) {
                    return;
                }
                if (error instanceof ExoPlaybackException) {
                    int type = ((ExoPlaybackException) error).type;
                    if (type == 0) {
                        // The cause is cast to IOException for source errors, so a source error
                        // must carry one.
                        Checks.checkState(type == 0);
                        Log.e("tg5", "TYPE_SOURCE: " + ((IOException) error.getCause()).getMessage());
                        String str = activity.currentStreamUrl;
                        // Streams from this host are restarted through the service's player instead of reporting an error
                        if (str.contains("live-dash.secure.footprint.net/live/nas_live/")) {
                            // Without a bound service the restart is skipped and the normal error
                            // handling below runs.
                            VideoPlayerService videoPlayerService = activity.playerService;
                            if (videoPlayerService != null) {
                                videoPlayerService.player.setMediaSource(videoPlayerService.mediaSource);
                                videoPlayerService.player.prepare();
                                videoPlayerService.player.setPlayWhenReady(true);
                                return;
                            }
                        }
                        // Error code 2001 does not show an error message; the loading indicator is
                        // shown instead.
                        if (error.errorCode != 2001) {
                            activity.showChannelError(R.string.channel_detail_source_error_message);
                            return;
                        } else {
                            // Show the loading indicator once and run a delayed follow-up task
                            if (!activity.hidePending) {
                                activity.hidePending = true;
                                activity.loadingProgress.setVisibility(View.VISIBLE);
                                activity.pendingHideTask = new PlaybackTickTask(activity, 4);
                                // The task runs one second later on the main handler and is kept
                                // so it can be cleared.
                                activity.mainHandler.postDelayed(activity.pendingHideTask, 1000L);
                                return;
                            }
                            return;
                        }
                    }
                    if (type == 1) {
                        activity.showChannelError(R.string.channel_detail_renderer_error_message);
                        Checks.checkState(type == 1);
                        // Renderer errors assume an Exception cause, while the other branches
                        // tolerate a null cause.
                        Log.e("tg5", "TYPE_RENDERER: " + ((Exception) error.getCause()).getMessage());
                        return;
                    }
                    // Types 2 and 3 and any unknown type show the same message and differ only in
                    // the log tag.
                    if (type != 2) {
                        if (type != 3) {
                            activity.showChannelError(R.string.channel_detail_unexpected_error_message);
                            Log.e("tg5", "TYPE_UNKNOWN: " + (error.getCause() != null ? error.getCause().getMessage() : "null"));
                        } else {
                            activity.showChannelError(R.string.channel_detail_unexpected_error_message);
                            Log.e("tg5", "TYPE_REMOTE: " + (error.getCause() != null ? error.getCause().getMessage() : "null"));
                        }
                    } else {
                        activity.showChannelError(R.string.channel_detail_unexpected_error_message);
                        Log.e("tg5", "TYPE_UNEXPECTED: " + (error.getCause() != null ? error.getCause().getMessage() : "null"));
                    }
                    return;
                }
                // Reached only when error is null, since any non-null value passes the instanceof
                // check.
                activity.showChannelError(R.string.channel_detail_unexpected_error_message);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceDetails) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaEntry, int reason) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        switch (this.kind) {
            case 0:
                final ChannelVideoDialog channelVideoDialog = this.dialog;
                // Exactly one of the play and pause buttons is visible at a time.
                if (z) {
                    channelVideoDialog.playButton.setVisibility(View.GONE);
                    channelVideoDialog.pauseButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    channelVideoDialog.playButton.setVisibility(View.VISIBLE);
                    channelVideoDialog.pauseButton.setVisibility(View.GONE);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoDimensions) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                final ChannelVideoDialog channelVideoDialog = this.dialog;
                // Appends the size to the source label, for example "label | 1920x1080".
                channelVideoDialog.streamUrlText.setText(channelVideoDialog.reproducingFromText + " | " + videoDimensions.width + "x" + videoDimensions.height);
                return;
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackSpeed) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override
    public final void onAudioSessionIdChanged(int sessionId) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioSettings) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters settings) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                final ChannelVideoDialog activity = this.dialog;
                // Acts only when state 3 is reached and the info layout exists.
                if (activity.infoLayout != null && i == 3) {
                    activity.clearPendingHide();
                    if (activity.controlsShown) {
                        // When controls are showing, a follow-up task is posted for one second
                        // later.
                        activity.mainHandler.postDelayed(new PlaybackTickTask(activity, 3), 1000L);
                    }
                    activity.showVideoView();
                    // A resize mode saved per channel name is applied if present; when none is
                    // stored the view keeps its current mode.
                    Integer num = PreferenceStore.getInstance().get("EXOPLAYER_LAST_RESIZE_MODE_FOR_CHANNEL" + activity.channelName, Integer.class, null);
                    if (num != null) {
                        activity.playerView.setResizeMode(num);
                    }
                    try {
                        // Network state 4 stops playback and clears the queued items.
                        if (CastManager.getSharedInstance(activity.getContext()).getCastState() == 4) {
                            activity.player.stop();
                            activity.player.clearMediaItems();
                            return;
                        }
                        return;
                    } catch (Exception unused) {
                        activity.mediaRouteButton.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadingChanged(boolean z) {
    }

    @Override
    public final void onCues(CueGroup cueBundle) {
    }

    @Override
    public final void onTracksChanged(Tracks trackGroups) {
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaDetails) {
    }
}
