// Stands in for media3's PlayerNotificationManager under the member shape the services use (public flags applied on invalidate); the real manager does the work.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.media3.common.Player;

public class PlayerNotificationManager extends StateReporter {
    public final androidx.media3.ui.PlayerNotificationManager manager;
    public int smallIconResourceId;
    public boolean usePreviousAction = true;
    public boolean useNextAction = true;

    public PlayerNotificationManager(Context context, String channelId, int notificationId,
            final MediaDescriptionSource descriptionSource,
            androidx.media3.ui.PlayerNotificationManager.NotificationListener listener) {
        manager = new androidx.media3.ui.PlayerNotificationManager.Builder(context, notificationId, channelId)
                .setMediaDescriptionAdapter(new androidx.media3.ui.PlayerNotificationManager.MediaDescriptionAdapter() {
                    @Override
                    public CharSequence getCurrentContentTitle(Player player) {
                        return descriptionSource.getSubtitle(null);
                    }

                    @Override
                    public PendingIntent createCurrentContentIntent(Player player) {
                        return descriptionSource.createContentIntent();
                    }

                    @Override
                    public CharSequence getCurrentContentText(Player player) {
                        return descriptionSource.getDescription(null);
                    }

                    @Override
                    public Bitmap getCurrentLargeIcon(Player player,
                            androidx.media3.ui.PlayerNotificationManager.BitmapCallback callback) {
                        // The bitmap callback is ignored, so artwork that arrives later cannot
                        // reach the notification this way.
                        return descriptionSource.getArtwork(null);
                    }
                })
                .setNotificationListener(listener)
                .build();
    }

    /** Applies the public flags and rebuilds the notification. */
    @Override
    public void invalidate() {
        if (smallIconResourceId != 0) {
            manager.setSmallIcon(smallIconResourceId);
        }
        manager.setUsePreviousAction(usePreviousAction);
        manager.setUseNextAction(useNextAction);
        manager.invalidate();
    }

    public void setPlayer(Player player) {
        manager.setPlayer(player);
    }

    public void setColor(int color) {
        manager.setColor(color);
        // Unlike media3's setColor alone, this also turns colorizing on, so any color set here
        // colorizes the notification.
        manager.setColorized(true);
    }
}
