package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cyvavex.player.R;

/**
 * Row of a stream option on the detail screen: its label.
 */
public final class ChannelItemViewHolder extends ViewHolderBase {
    public final TextView label;

    public ChannelItemViewHolder(View itemView) {
        super(itemView);
        // The row layout must contain item_detail_channel_label, or label is null.
        this.label = itemView.findViewById(R.id.item_detail_channel_label);
    }
}
