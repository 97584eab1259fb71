/*
 * Click listener bound to an ExoPlayer: kind 0 starts or resumes playback by setting playWhenReady
 * to true, and any other kind pauses it by setting playWhenReady to false.
 */
package unnamed;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.cyvavex.player.ui.DetailChannelActivity;

public final class ToggleClickListener implements View.OnClickListener {
    /**
     * 0 plays; every other value pauses.
     */
    public final int kind;
    public final ExoPlayer target;

    public ToggleClickListener(ExoPlayer target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayer target = this.target;
        switch (this.kind) {
            case 0: {
                int counter = DetailChannelActivity.counter;
                target.setPlayWhenReady(true);
                target.setPlayWhenReady(true);
                return;
            }
            default: {
                int counter = DetailChannelActivity.counter;
                target.setPlayWhenReady(false);
                target.setPlayWhenReady(false);
                return;
            }
        }
    }
}
