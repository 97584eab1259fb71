package unnamed;

import androidx.palette.graphics.Target;

import com.cyvavex.player.services.VideoPlayerService;

/**
 * Tints the video notification with the vibrant color of the channel logo.
 */
public final class ArtworkCallback implements PaletteListener {
    public final VideoPlayerService service;

    public ArtworkCallback(VideoPlayerService service) {
        this.service = service;
    }

    @Override
    public void onConfigLoaded(ColorPalette palette) {
        // The notification manager can be null when the palette arrives; the color is then
        // dropped.
        if (service.notificationManager != null) {
            service.notificationManager.setColor(palette.colorFor(Target.VIBRANT));
        }
    }
}
