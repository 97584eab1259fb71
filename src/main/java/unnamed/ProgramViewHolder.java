package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvavex.player.R;

/**
 * Row of the detail screen's guide: a programme (times, title, description, reminder and more
 * info icons) or an ad slot (container only).
 */
public final class ProgramViewHolder extends ViewHolderBase {
    public final TextView time;
    public final TextView title;
    public final TextView description;
    public final ImageView notifyIcon;
    public final ImageView moreInfo;
    public final FrameLayout adContainer;

    /**
     * Ids missing from the inflated layout give null fields; the adapter reads only adContainer
     * for ad rows and only the programme views otherwise.
     */
    public ProgramViewHolder(View itemView) {
        super(itemView);
        this.time = itemView.findViewById(R.id.epg_item_time);
        this.title = itemView.findViewById(R.id.epg_item_title);
        this.description = itemView.findViewById(R.id.epg_item_description);
        this.notifyIcon = itemView.findViewById(R.id.epg_item_notify);
        this.moreInfo = itemView.findViewById(R.id.epg_item_more_info);
        this.adContainer = itemView.findViewById(R.id.ad_container);
    }
}
