/*
 * Media3 player listener whose kind value picks which single callback acts on behalf of a
 * ChannelVideoDialog, while every other callback does nothing. Kind 0 swaps the play and pause
 * buttons as playback starts and stops. Kind 1 prepares the dialog once playback reaches the ready
 * state. Kind 2 turns player errors into a restart, a delayed loading task or an error message.
 * Any other kind writes the video resolution into the stream label. The listener keeps no state of
 * its own: it reads and writes the dialog's views, handler and flags, such as hidePending and
 * pendingHideTask.
 */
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

import java.util.List;

public final class ChannelPlayerListener implements Player.Listener {

    /**
     * Selects the behavior: 0 handles isPlaying, 1 handles playback state, 2 handles errors, and
     * any other value handles video size changes only.
     */
    public final int kind;
    /**
     * Dialog whose views, player, handler and flags each branch reads and mutates; it is shared
     * with any other listener built for the same dialog.
     */
    public final ChannelVideoDialog dialog;

    public ChannelPlayerListener(ChannelVideoDialog channelVideoDialog, int i) {
        this.kind = i;
        this.dialog = channelVideoDialog;
    }

    /**
     * Empty overrides like this one ignore the event for every kind.
     */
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
     * Only kind 2 reacts; kinds 0, 1 and any other value return at once.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                final ChannelVideoDialog videoDialog = this.dialog;
                // These two steps run before the context check, so the video view is restored even
                // when the dialog is no longer attached.
                videoDialog.clearPendingHide();
                videoDialog.showVideoView();
                // Without a context no message can be shown, so the error is dropped after the
                // view reset.
                if (videoDialog.getContext() == null) {
                    return;
                }
                // Errors that are not ExoPlaybackException skip all type checks and get the
                // generic unexpected-error message at the end.
                if (error instanceof ExoPlaybackException) {
                    int type = ((ExoPlaybackException) error).type;
                    if (type == ExoPlaybackException.TYPE_SOURCE) {
                        // getSourceException is only valid for source errors, which the type check
                        // above guarantees.
                        Log.e("tg5", "TYPE_SOURCE: " + ((ExoPlaybackException) error).getSourceException().getMessage());
                        String streamUrl = videoDialog.currentStreamUrl;
                        // Streams from this host are restarted through the service's player instead of reporting an error
                        if (streamUrl.contains("live-dash.secure.footprint.net/live/nas_live/")) {
                            // With no service bound, the restart is skipped and the error code
                            // check below decides the outcome.
                            VideoPlayerService videoPlayerService = videoDialog.playerService;
                            if (videoPlayerService != null) {
                                // Reloads the service's stored media source, prepares it and
                                // resumes, so the stream restarts without showing any error.
                                videoPlayerService.player.setMediaSource(videoPlayerService.mediaSource);
                                videoPlayerService.player.prepare();
                                videoPlayerService.player.setPlayWhenReady(true);
                                return;
                            }
                        }
                        // 2001 is PlaybackException's network connection failure code; every other
                        // source error shows the source error message.
                        if (error.errorCode != 2001) {
                            videoDialog.showChannelError(R.string.channel_detail_source_error_message);
                            return;
                        } else {
                            // Show the loading indicator once and run a delayed follow-up task
                            if (!videoDialog.hidePending) {
                                // The flag keeps repeated connection failures from stacking tasks:
                                // a second failure while one task is pending shows nothing new.
                                videoDialog.hidePending = true;
                                videoDialog.loadingProgress.setVisibility(View.VISIBLE);
                                videoDialog.pendingHideTask = new PlaybackTickTask(videoDialog, 4);
                                // The task runs one second later on the main handler and is kept
                                // in pendingHideTask so clearPendingHide can find it.
                                videoDialog.mainHandler.postDelayed(videoDialog.pendingHideTask, 1000L);
                                return;
                            }
                            return;
                        }
                    }
                    if (type == ExoPlaybackException.TYPE_RENDERER) {
                        // The message is shown before logging, so it still appears if logging the
                        // renderer cause throws.
                        videoDialog.showChannelError(R.string.channel_detail_renderer_error_message);
                        // Renderer errors assume a cause, while the other branches tolerate a null
                        // cause.
                        Log.e("tg5", "TYPE_RENDERER: " + ((ExoPlaybackException) error).getRendererException().getMessage());
                        return;
                    }
                    // Unexpected, remote and any unknown type show the same message and differ only
                    // in the log tag.
                    if (type != ExoPlaybackException.TYPE_UNEXPECTED) {
                        if (type != ExoPlaybackException.TYPE_REMOTE) {
                            videoDialog.showChannelError(R.string.channel_detail_unexpected_error_message);
                            Log.e("tg5", "TYPE_UNKNOWN: " + (error.getCause() != null ? error.getCause().getMessage() : "null"));
                        } else {
                            videoDialog.showChannelError(R.string.channel_detail_unexpected_error_message);
                            Log.e("tg5", "TYPE_REMOTE: " + (error.getCause() != null ? error.getCause().getMessage() : "null"));
                        }
                    } else {
                        videoDialog.showChannelError(R.string.channel_detail_unexpected_error_message);
                        Log.e("tg5", "TYPE_UNEXPECTED: " + (error.getCause() != null ? error.getCause().getMessage() : "null"));
                    }
                    return;
                }
                videoDialog.showChannelError(R.string.channel_detail_unexpected_error_message);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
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

    /**
     * Only kind 0 reacts; exactly one of the two buttons is visible afterward.
     */
    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (this.kind) {
            case 0:
                final ChannelVideoDialog channelVideoDialog = this.dialog;
                if (isPlaying) {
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

    /**
     * Kinds 0, 1 and 2 ignore size changes; any other kind updates the label.
     */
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
                // For example, reproducingFromText "Source A" with a 1280x720 frame gives "Source
                // A | 1280x720".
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
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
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
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    /**
     * Only kind 1 reacts, and only to the ready state.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                final ChannelVideoDialog videoDialog = this.dialog;
                // Acts only when the ready state is reached and the info layout exists.
                if (videoDialog.infoLayout != null && playbackState == Player.STATE_READY) {
                    // clearPendingHide is also the error path's first step, so reaching ready
                    // after a failure runs the same clearing before the view is shown.
                    videoDialog.clearPendingHide();
                    if (videoDialog.controlsShown) {
                        // The follow-up task is posted only while controls are shown, one second
                        // after ready.
                        videoDialog.mainHandler.postDelayed(new PlaybackTickTask(videoDialog, 3), 1000L);
                    }
                    videoDialog.showVideoView();
                    // The key appends the channel name, so each channel keeps its own saved resize
                    // mode; with none saved the view keeps its current mode.
                    Integer resizeMode = PreferenceStore.getInstance().get("EXOPLAYER_LAST_RESIZE_MODE_FOR_CHANNEL" + videoDialog.channelName, Integer.class, null);
                    if (resizeMode != null) {
                        videoDialog.playerView.setResizeMode(resizeMode);
                    }
                    try {
                        // When the cast state equals 4, local playback is stopped and its items
                        // cleared right after becoming ready.
                        if (CastManager.getSharedInstance(videoDialog.getContext()).getCastState() == 4) {
                            videoDialog.player.stop();
                            videoDialog.player.clearMediaItems();
                            return;
                        }
                        return;
                    } catch (Exception unused) {
                        videoDialog.mediaRouteButton.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onCues(CueGroup cueBundle) {
    }

    @Override
    public final void onTracksChanged(Tracks trackGroups) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaDetails) {
    }
}
