package unnamed;

import android.os.Binder;

import com.cyvavex.player.services.VideoPlayerService;

/**
 * Binder of VideoPlayerService: hands the running service to the video dialog.
 */
public final class PlayerBinder extends Binder {
    public final VideoPlayerService service;

    public PlayerBinder(VideoPlayerService service) {
        this.service = service;
    }

    /**
     * The service is handed over as a plain reference, so this works only inside the same process.
     */
    public VideoPlayerService getService() {
        return service;
    }
}
