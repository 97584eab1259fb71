package unnamed;

import android.view.View;
import android.widget.TextView;

/** Holder of a section header row. */
public final class HeaderViewHolder extends ViewHolderBase {
    /**
     * Not set by the constructor; it stays null until assigned.
     */
    public TextView title;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
