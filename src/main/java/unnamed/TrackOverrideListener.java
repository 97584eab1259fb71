package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.cyvavex.player.exoplayer.TrackSelectionOverrideDto;
import com.cyvavex.player.services.VideoPlayerService;

/**
 * Once the stream's tracks are known, applies the track choices saved for this stream: each
 * saved override whose type and group id match a current group is set on the track selector.
 */
public final class TrackOverrideListener implements Player.Listener {
    public final VideoPlayerService service;
    public final TrackSelectionOverrideDto[] overrides;
    public final DefaultTrackSelector.Parameters.Builder builder;
    public boolean applied;

    public TrackOverrideListener(VideoPlayerService service, TrackSelectionOverrideDto[] overrides, DefaultTrackSelector.Parameters.Builder builder) {
        this.service = service;
        this.overrides = overrides;
        this.builder = builder;
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        // Nothing is applied before tracks exist and a selector is set, and nothing after the
        // first time.
        if (applied || tracks.isEmpty() || service.trackSelector == null) {
            return;
        }
        // Marked first, so the saved choices apply only once per listener.
        applied = true;
        for (TrackSelectionOverrideDto dto : overrides) {
            for (Tracks.Group group : tracks.getGroups()) {
                // Group ids are compared as text because the saved id is a string.
                if (group.getType() == dto.type && String.valueOf(group.getMediaTrackGroup().id).equals(dto.groupId)) {
                    // setOverrideForType replaces earlier overrides of that type, so the last
                    // matching saved entry of a type wins.
                    builder.setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), dto.trackIndices));
                }
            }
        }
        // The parameters are set even when no saved override matched.
        service.trackSelector.setParameters(builder.build());
    }
}
