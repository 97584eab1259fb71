// Stand-in for media3 PlayerNotificationManager.MediaDescriptionAdapter under the names the app uses.
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

public interface MediaDescriptionSource {
    Bitmap getArtwork(PlayerHandle player);

    PendingIntent createContentIntent();

    CharSequence getSubtitle(PlayerHandle player);

    CharSequence getDescription(PlayerHandle player);
}
