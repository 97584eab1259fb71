package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of a dialog; kind 0 (sleep timer dialog) and kind 1 (notification permission
 * dialog) close it.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every kind, known or not, only dismisses; which is ignored.
        switch (kind) {
            case 0:
            case 1:
            default:
                dialog.dismiss();
        }
    }
}
