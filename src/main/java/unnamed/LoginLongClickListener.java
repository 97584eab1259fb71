package unnamed;

import android.view.View;

/**
 * Long clicks; kind 2 is a long press on the video dialog's back button, which closes the player
 * and leaves the screen.
 */
public final class LoginLongClickListener implements View.OnLongClickListener {
    public final Object owner;
    public final int kind;

    public LoginLongClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 2:
                // The press is logged before the player is closed.
                MultiAdapter.getInstance().logExoplayerSetting("goBackImageViewLong", null);
                ((ChannelVideoDialog) owner).stopAndDismiss(true);
                // Consumed, so no click follows the long press.
                return true;
            default:
                return false;
        }
    }
}
