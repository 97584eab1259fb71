/*
 * Relays audio device callbacks to an AudioRouteMonitor, calling its refresh on every add or
 * remove.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceWatcher extends AudioDeviceCallback {
    public final AudioRouteMonitor owner;

    public AudioDeviceWatcher(AudioRouteMonitor monitor) {
        super();
        this.owner = monitor;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArr) {
        this.owner.refresh();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArr) {
        AudioRouteMonitor monitor = this.owner;
        // If containsItem matches the routed device in the removed array, it is cleared first, so
        // refresh runs without it.
        if (ResourceStrings.containsItem(monitor.routedDevice, audioDeviceInfoArr)) {
            monitor.routedDevice = null;
        }
        monitor.refresh();
    }
}
