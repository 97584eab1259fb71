/*
 * Turns the tabs of a TrackSelectionDialog into new parameters when OK is pressed. For each type
 * in TRACK_TYPES it copies the tab's disabled flag, drops that type's existing overrides, then
 * adds the tab's overrides. A type without a tab ends up enabled and with no overrides. The same
 * overrides are stored as TrackSelectionOverrideDto rows under a key built from streamUrl.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

import com.cyvavex.player.exoplayer.TrackSelectionOverrideDto;

import java.util.ArrayList;

/**
 * OK button of the track selection dialog: builds the new parameters from the tabs, saves the
 * chosen overrides for this stream (VideoPlayerService restores them through
 * TrackOverrideListener) and hands the parameters to the callback.
 */
public final class TrackSelectionCallback implements DialogInterface.OnClickListener {
    public final TrackSelectionParameters parameters;
    public final TrackSelectionDialog dialog;
    public final PlayerCallback callback;
    public final String streamUrl;

    public TrackSelectionCallback(TrackSelectionParameters parameters, TrackSelectionDialog dialog, PlayerCallback callback, String streamUrl) {
        this.parameters = parameters;
        this.dialog = dialog;
        this.callback = callback;
        this.streamUrl = streamUrl;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        ArrayList<TrackSelectionOverrideDto> saved = new ArrayList<>();
        for (int i = 0; i < TrackSelectionDialog.TRACK_TYPES.size(); i++) {
            int trackType = TrackSelectionDialog.TRACK_TYPES.get(i);
            builder.setTrackTypeDisabled(trackType, dialog.getIsDisabled(trackType));
            // Clearing first makes the tab's choices replace, not add to, the overrides carried
            // over from parameters.
            builder.clearOverridesOfType(trackType);
            for (TrackSelectionOverride override : dialog.getOverrides(trackType).values()) {
                builder.addOverride(override);
                // Copies trackIndices into a new list for the saved row.
                saved.add(new TrackSelectionOverrideDto(override.getType(), override.mediaTrackGroup.id, new ArrayList<>(override.trackIndices)));
            }
        }
        // Overwrites anything saved earlier for this stream, even with an empty array when no tab
        // has overrides.
        PreferenceStore.getInstance().put(saved.toArray(new TrackSelectionOverrideDto[0]), streamUrl + "__track_selection_072025_trackSelectionOverrides");
        callback.onTracksSelected(builder.build());
    }
}
