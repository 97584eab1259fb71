/*
 * When the popup is dismissed, records on the owning DropdownView that it was dismissed and when,
 * and marks its popup as no longer showing.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownView owner;

    @Override
    public final void onDismiss() {
        DropdownView owner = this.owner;
        owner.dismissedByUser = true;
        // uptimeMillis is monotonic and does not count deep sleep, so later comparisons against it
        // are unaffected by wall-clock changes.
        owner.dismissedAt = SystemClock.uptimeMillis();
        owner.setPopupShowing(false);
    }

    public DropdownDismissListener(DropdownView owner) {
        this.owner = owner;
    }
}
