package unnamed;

import android.view.View;
import android.widget.TextView;

/** Tap on a programme description (kind 3): shows it whole, or folds it back to a few lines. */
public final class RetryClickListener implements View.OnClickListener {
    public final TextView view;
    public final int kind;

    public RetryClickListener(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        // A max of exactly DESCRIPTION_LINES means folded, so it expands; any other value folds.
        view.setMaxLines(view.getMaxLines() == ActivityUtils.DESCRIPTION_LINES ? Integer.MAX_VALUE : ActivityUtils.DESCRIPTION_LINES);
    }
}
