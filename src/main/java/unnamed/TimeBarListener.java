package unnamed;

import androidx.media3.ui.TimeBar;

/**
 * Scrubbing on the video dialog's time bar: the tick task leaves the bar alone while the user
 * drags, and the player seeks where the drag ends.
 */
public final class TimeBarListener implements TimeBar.OnScrubListener {
    public final ChannelVideoDialog dialog;

    public TimeBarListener(ChannelVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
        // This stops the tick task from moving the bar under the finger.
        dialog.timeBarSeeking = true;
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
        // Only the bar follows the drag; the player seeks when the drag stops.
        timeBar.setPosition(position);
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        dialog.timeBarSeeking = false;
        // A cancelled drag or a missing player leaves the playback position alone.
        if (!canceled && dialog.player != null) {
            dialog.player.seekTo(position);
        }
    }
}
