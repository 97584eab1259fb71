/*
 * Only key releases trigger actions. Presses pass through, except back, which is consumed on every
 * event. Back closes the player, the channel keys zap, and D-pad or enter keys first reveal the
 * controller when it is hidden.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Keys of the video dialog: back closes the player, channel up and down zap, and any D-pad key
 * first brings up the hidden controls.
 */
public final class KeyListener2 implements DialogInterface.OnKeyListener {
    public final ChannelVideoDialog dialog;

    public KeyListener2(ChannelVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) {
            // Back is consumed on press as well, so the dialog's default back handling never runs
            // before the release reaches stopAndDismiss. Other presses return false.
            return keyCode == KeyEvent.KEYCODE_BACK;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dialog.stopAndDismiss(false);
                return true;
            case KeyEvent.KEYCODE_CHANNEL_UP:
                dialog.zapNextChannel();
                return true;
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                dialog.zapPreviousChannel();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // While the controls are hidden, the first D-pad or enter release only shows them
                // and is consumed, so it does not also act on a control.
                if (!dialog.controlsShown) {
                    dialog.playerView.showController();
                    return true;
                }
                // With the controls shown, returning false leaves the key to the normal handling.
                return false;
            default:
                return false;
        }
    }
}
