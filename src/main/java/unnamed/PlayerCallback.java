package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

/**
 * Receives the track selection chosen in a dialog; kind 26 hands it to the player in target.
 */
public final class PlayerCallback {
    public final Object target;
    public final int kind;

    public PlayerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onTracksSelected(TrackSelectionParameters parameters) {
        // Every kind, not only 26, applies the parameters, so target must be a Player.
        switch (kind) {
            case 26:
            default:
                ((Player) target).setTrackSelectionParameters(parameters);
        }
    }
}
