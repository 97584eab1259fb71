// Stand-in for renamed media3 video renderer state.
package unnamed;

import android.view.Surface;

public class PlayerView2 {
    public Controls controls;
    public Surface surface;
    public AudioSink eventDispatcher;
    public boolean firstFrameRendered;

    public void updateCounters(int dropped, int skipped) {
    }
}
