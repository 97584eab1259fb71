package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens the rate sheet fully expanded when its dialog is shown, and records that the prompt was
 * shown in this session.
 */
public final class RateSheetShowListener implements DialogInterface.OnShowListener {
    /**
     * Holds no state, so one shared instance serves every sheet.
     */
    public static final RateSheetShowListener INSTANCE = new RateSheetShowListener();

    @Override
    public final void onShow(DialogInterface dialog) {
        // Set before expanding, so it is recorded even when the sheet view is not found.
        RateState.promptShown = true;
        // Other dialog types are only recorded, not expanded.
        if (dialog instanceof BottomSheetDialog) {
            View sheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (sheet != null) {
                // Otherwise the dialog opens at its peek height and tall content needs a drag.
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }
}
