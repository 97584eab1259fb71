// Stand-in for media3's Player.Listener as the detail screen names it and its callbacks; nothing registers the screen as a listener.
package unnamed;

import androidx.media3.common.text.Cue;

import java.util.List;

/**
 * Every callback here is abstract, so an implementer must define them all, unlike media3's
 * Player.Listener, whose methods all have empty defaults.
 */
public interface PlayerCallbacks {
    void onVideoDimensionsChanged(VideoDimensions dimensions);

    void onSessionEvent(SessionEvent event);

    void onPlaybackSuppressionChanged(int reason);

    void onLoadingChanged(boolean loading);

    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onSeekParamsChanged(SeekParams params);

    void onSurfaceSizeChanged(int width, int height);

    void onIsLoadingChanged(boolean loading);

    void onPositionChanged(int reason, PositionInfo oldPosition, PositionInfo newPosition);

    void onIsPlayingChanged(boolean playing);

    void onTrackEvent(TrackEvent event);

    void onPlayerStateReceived(PlayerState state);

    void onPlaybackStateChanged(int state);

    void onVideoSizeInfoChanged(VideoSizeInfo info);

    void onTrackListChanged(TrackList tracks);

    void onTrackGroupsChanged(TrackGroups groups);

    void onCuesChanged(List cues);

    void onSkipSilenceChanged(boolean enabled);

    void onErrorInfoChanged(ErrorInfo info, int reason);

    void onVolumeChanged(float volume);

    void onDeviceVolumeChanged(int volume, boolean muted);

    void onAudioAttributesChanged(AudioAttrs attrs);

    void onRepeatModeChanged(int mode);

    void onAudioSessionIdChanged(int sessionId);

    void onTextInfoChanged(TextInfo info);

    void onCueReceived(Cue cue);

    void onReadyStateChanged(int state, boolean playWhenReady);

    void onTimelineChanged(MediaTimeline timeline, int reason);

    void onPositionDiscontinuity(int reason);

    void onPlayerStateChanged(PlayerState state);

    void onRenderedFirstFrame();

    void onShuffleModeChanged(boolean enabled);
}
