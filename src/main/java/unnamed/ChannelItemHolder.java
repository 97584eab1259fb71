package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** Holder of a channel row: logo, name, current programme and its progress line. */
public final class ChannelItemHolder extends ViewHolderBase {
    public ImageView icon;
    public TextView title;
    public TextView epg;
    public View line;
    public View lineFill;
    public MaterialCardView card;
    // Set once the logo (not the placeholder) is shown for boundItem.
    public boolean iconLoaded;
    public ChannelSourceItem boundItem;

    /**
     * The constructor finds no views; the fields are filled in after creation.
     */
    public ChannelItemHolder(View itemView) {
        super(itemView);
    }
}
