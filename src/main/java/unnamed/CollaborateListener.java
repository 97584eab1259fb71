/*
 * Every kind, 3 included, falls into one branch: the dialog is dismissed first and then the
 * premium dialog opens on target, which must be a Context or the cast fails.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.cyvavex.player.SettingsActivity;

/** Positive button of the collaborate dialog (kind 3): shows the premium offer. */
public final class CollaborateListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public CollaborateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Case 3 and default share a body, so an unexpected kind acts exactly like 3.
        switch (kind) {
            case 3:
            default:
                dialog.dismiss();
                SettingsActivity.showPremiumDialog((Context) target);
                break;
        }
    }
}
