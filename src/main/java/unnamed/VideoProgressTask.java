package unnamed;

import com.cyvavex.player.services.VideoPlayerService;

/**
 * Kind 4: refreshes the video notification every 30 seconds, so it follows the programme on now.
 * The chain stops once the player is gone.
 */
public final class VideoProgressTask implements Runnable {
    public final VideoPlayerService service;
    public final int kind;

    public VideoProgressTask(VideoPlayerService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing. The check runs on each pass, so once the player or the
        // notification manager is null the chain stops and is not posted again.
        if (kind == 4 && service.player != null && service.notificationManager != null) {
            service.notificationManager.invalidate();
            // Reposting itself makes a single run start a chain that repeats every 30000 ms.
            service.handler.postDelayed(this, 30000L);
        }
    }
}
