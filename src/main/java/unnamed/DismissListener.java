package unnamed;

import android.content.DialogInterface;

/** Dialog button listener; kind 2 records that the agreement was accepted, so it is not shown again. */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // Case 2 falls into default, so every kind records the acceptance and dismisses.
            case 2:
            default:
                PreferenceStore.getInstance().put(true, "KEY_HAS_USED_ACCEPTED_AGREEMENT");
                dialog.dismiss();
                break;
        }
    }
}
