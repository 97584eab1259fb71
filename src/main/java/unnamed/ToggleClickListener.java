package unnamed;

import android.view.View;

import com.cyvavex.player.ui.DetailChannelActivity;

/**
 * Kind 0 turns the controls' toggle on; every other kind turns it off.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final ExoPlayerControls target;

    public ToggleClickListener(ExoPlayerControls target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerControls target = this.target;
        // Any kind other than 0, including negative values, takes the "off" path.
        switch (this.kind) {
            case 0: {
                int counter = DetailChannelActivity.counter;
                target.setToggled(true);
                target.setToggled(true);
                return;
            }
            default: {
                int counter = DetailChannelActivity.counter;
                target.setToggled(false);
                target.setToggled(false);
                return;
            }
        }
    }
}
