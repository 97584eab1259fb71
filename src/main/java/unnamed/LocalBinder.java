package unnamed;

import android.os.Binder;

import com.cyvavex.player.services.AudioPlayerService;

/**
 * Binder of AudioPlayerService: hands the running service to the detail screen.
 */
public final class LocalBinder extends Binder {
    public final AudioPlayerService service;

    public LocalBinder(AudioPlayerService service) {
        this.service = service;
    }

    /**
     * The same instance the binder was built with; it can only be used by a client in the same
     * process.
     */
    public AudioPlayerService getService() {
        return service;
    }
}
