package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Local broadcast receivers; kind 9 closes the video dialog when the sleep timer sends
 * STOP_VIDEO_SERVICE.
 */
public final class StopServiceReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public StopServiceReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            // Only kind 9 reacts; every other kind ignores the broadcast.
            case 9:
                ((ChannelVideoDialog) owner).stopAndDismiss(false);
                return;
            default:
        }
    }
}
