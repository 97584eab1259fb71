// Stands in for media3's NotificationUtil.createNotificationChannel under its renamed name.
package unnamed;

import android.content.Context;

import androidx.media3.common.util.NotificationUtil;

public final class NotificationChannels {
    public static void createChannel(Context context, String id, int nameResourceId, int descriptionResourceId) {
        NotificationUtil.createNotificationChannel(context, id, nameResourceId, descriptionResourceId, NotificationUtil.IMPORTANCE_LOW);
    }

    /** Mobile Ads' channel of the given importance under the same renamed name. */
    public static android.app.NotificationChannel create(Integer importance) {
        throw new UnsupportedOperationException();
    }
}
