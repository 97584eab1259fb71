package unnamed;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Timed work of the video dialog: 0 hands playback over to the external device, 1 the clock, 2 the
 * time bar, 3 hides the controls after the stream is ready, 4 retries after a connection error.
 */
public final class PlaybackTickTask implements Runnable {
    public final ChannelVideoDialog dialog;
    public final int kind;

    public PlaybackTickTask(ChannelVideoDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChannelVideoDialog d = dialog;
        // Kinds 1 and 2 post this same instance again, so removing it from mainHandler by identity
        // ends their loop.
        switch (kind) {
            case 0:
                // The cast device plays now: the local player and its service stop.
                d.releasePlayer();
                d.loadingProgress.setVisibility(View.GONE);
                d.externalDeviceText.setVisibility(View.VISIBLE);
                return;
            case 1: {
                // One Date feeds both texts, so time and date come from the same instant.
                Date now = new Date();
                // HH is the 24-hour clock, for example 14:05 rather than 2:05.
                d.streamTimeText.setText(new SimpleDateFormat("HH:mm").format(now));
                d.streamDateText.setText(new SimpleDateFormat("dd/MM/yyyy").format(now));
                // Ticks every second, so the minute shown changes at most one second late.
                d.mainHandler.postDelayed(this, 1000L);
                return;
            }
            case 2: {
                // Runs while the dialog's view lives.
                if (!d.playbackToken.active) {
                    return;
                }
                // Skipped while the user drags the bar, so the tick does not move the thumb under
                // the finger.
                if (d.player != null && !d.timeBarSeeking) {
                    long duration = d.player.getDuration();
                    // getDuration stays negative (C.TIME_UNSET) until the length is known, and
                    // then the bar is left untouched.
                    if (duration > 0) {
                        d.timeBar.setDuration(duration);
                        d.timeBar.setPosition(d.player.getCurrentPosition());
                        d.timeBar.setBufferedPosition(d.player.getBufferedPosition());
                    }
                }
                // Posted again even without a player, so the bar fills in once one exists; only
                // the token check ends the loop.
                d.mainHandler.postDelayed(this, 1000L);
                return;
            }
            case 3:
                d.playerView.hideController();
                return;
            // Any kind outside 0 to 3 is the retry.
            default:
                d.clearPendingHide();
                // Retries on the service's player; without one the error is shown instead.
                if (d.playerService != null && d.playerService.player != null) {
                    d.playerService.player.prepare();
                    d.playerService.player.setPlayWhenReady(true);
                } else {
                    d.showChannelError(com.cyvavex.player.R.string.channel_detail_source_error_message);
                }
        }
    }
}
