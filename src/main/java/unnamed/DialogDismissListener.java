package unnamed;

import android.content.DialogInterface;

/**
 * Called when a dialog closes; kind 1 lets the video dialog's track button open a dialog again.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            // Case 1 falls into default, so every kind clears the flag and expects a
            // ChannelVideoDialog target.
            case 1:
            default:
                ((ChannelVideoDialog) target).pendingExternalLaunch = false;
        }
    }
}
