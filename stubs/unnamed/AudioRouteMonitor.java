// Stand-in for media3's audio output route monitor (renamed AudioRouteMonitor).
package unnamed;

import android.media.AudioDeviceInfo;

public class AudioRouteMonitor {
    /** The device audio is routed to, or null. */
    public AudioDeviceInfo routedDevice;

    /** Works the route out again. */
    public void refresh() {
    }
}
