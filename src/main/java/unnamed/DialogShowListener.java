/*
 * Buttons are looked up in onShow because AlertDialog creates them only when the dialog is shown.
 * Setting a View click listener replaces the dialog's own handler, so clicks no longer dismiss the
 * dialog automatically. Closing is left to whatever the new listener does. The neutral toggle
 * searches the filters layout afresh on every press, so boxes added later are included.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * Community filter dialog of the lists (0 radio, 1 TV), wired once shown: OK saves the boxes
 * (MultiActionClickListener 2 for radio, the default for TV) and the neutral button ticks all
 * boxes, or clears them when all are ticked.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Fragment fragment;
    public final AlertDialog dialog;
    public final LinearLayout filtersLayout;
    public final int kind;

    public DialogShowListener(Fragment fragment, AlertDialog dialog, LinearLayout filtersLayout, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.filtersLayout = filtersLayout;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new MultiActionClickListener(this, filtersLayout, dialog, kind == 0 ? 2 : 3));
        Button neutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        neutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                java.util.ArrayList<CheckBox> boxes = new java.util.ArrayList<>();
                collect(filtersLayout, boxes);
                // Starts true, so an empty list counts as all ticked and the second loop has
                // nothing to change. With A ticked and B not, allChecked ends false and both
                // become ticked; a second press finds all ticked and clears both.
                boolean allChecked = true;
                for (CheckBox box : boxes) {
                    allChecked &= box.isChecked();
                }
                for (CheckBox box : boxes) {
                    box.setChecked(!allChecked);
                }
            }
        });
    }

    /**
     * Walks nested LinearLayouts depth first, adding CheckBoxes in layout order. Other view
     * groups, such as a ScrollView or FrameLayout, are not searched, so boxes inside them are not
     * found.
     */
    public static void collect(LinearLayout layout, java.util.ArrayList<CheckBox> boxes) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof CheckBox) {
                boxes.add((CheckBox) child);
            } else if (child instanceof LinearLayout) {
                collect((LinearLayout) child, boxes);
            }
        }
    }
}
