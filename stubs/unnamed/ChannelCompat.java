// Stand-in for Mobile Ads' renamed notification channel helper: only the members the code names.
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelCompat {
    private ChannelCompat() {
    }

    public static void configure(NotificationChannel channel) {
        throw new UnsupportedOperationException();
    }

    public static NotificationChannel findChannel(NotificationManager manager) {
        throw new UnsupportedOperationException();
    }
}
