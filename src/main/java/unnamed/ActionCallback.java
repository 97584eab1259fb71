/*
 * Supplies the video notification's artwork, subtitle and description from the VideoPlayerService
 * held in first, which every getter casts to. second and flag are stored but not read here, and
 * createContentIntent returns null.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.cyvavex.player.services.VideoPlayerService;

/**
 * Kind 8: what the video notification shows: the channel, what is on now (or the option label)
 * and the logo.
 */
public final class ActionCallback implements MediaDescriptionSource {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ActionCallback(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public Bitmap getArtwork(PlayerHandle player) {
        return ((VideoPlayerService) first).logo;
    }

    @Override
    public PendingIntent createContentIntent() {
        return null;
    }

    @Override
    public CharSequence getSubtitle(PlayerHandle player) {
        return ((VideoPlayerService) first).channel;
    }

    @Override
    public CharSequence getDescription(PlayerHandle player) {
        VideoPlayerService service = (VideoPlayerService) first;
        // The guide is consulted only when the service has both an EPG type and id.
        EpgEntry current = service.epgId != null && service.epgType != null
                ? EpgCache.getInstance().getCurrentProgram(service.epgType, service.epgId) : null;
        // Without a current programme, the option label is shown in place of a title.
        return current != null ? current.title : service.optionLabel;
    }
}
