// Stand-in for media3's TrackSelectionDialog tab state (renamed).
package unnamed;

import java.util.Map;

public class TracksDialog {
    /** One tab's current selection. */
    public static class TabFragment {
        public boolean isDisabled;
        public Map<MediaTrackGroup, TrackOverride> overrides;
    }
}
