// Stand-in for media3's Player as the track settings adapter calls it (renamed).
package unnamed;

public class PlayerController {
    public TrackParameters parameters = new TrackParameters();

    public boolean isCommandAvailable(int command) {
        // Always false here, while a media3 Player answers from its currently available commands.
        return false;
    }

    public TrackParameters getTrackSelectionParameters() {
        return parameters;
    }

    public void setTrackSelectionParameters(TrackParameters parameters) {
        this.parameters = parameters;
    }

    /** The track selection parameters and their builder. */
    public static class TrackParameters {
        public TrackOverride override;

        public TrackParameters buildUpon() {
            TrackParameters copy = new TrackParameters();
            copy.override = override;
            return copy;
        }

        public TrackParameters setOverride(TrackOverride override) {
            this.override = override;
            return this;
        }

        public TrackParameters setTrackTypeDisabled(int type, boolean disabled) {
            return this;
        }

        public TrackParameters build() {
            return this;
        }
    }
}
