// Stand-in for the R8-renamed members of media3's TrackSelectionView.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TrackSelectionView {
    public HashMap z = new HashMap();
    public View c;
    public View d;
    public boolean E;
    public boolean B;
    public boolean A;
    public ArrayList f = new ArrayList();
    public TracksDialog.TabFragment F;

    public void b() {
    }

    public boolean getIsDisabled() {
        return E;
    }

    public Map<MediaTrackGroup, TrackOverride> getOverrides() {
        return z;
    }
}
