package unnamed;

import android.content.DialogInterface;

/**
 * Negative answer of a question dialog; kind 0 (Wi-Fi question of the detail screen) just closes
 * it without playing.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public NegativeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
            default:
                // Closes the dialog and does nothing else, so nothing plays.
                dialog.dismiss();
        }
    }
}
