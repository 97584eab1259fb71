/*
 * Shows the detail screen's programme guide as a list mixing EpgEntry rows and AdPlaceholder
 * slots. The item's class picks the view type, both types use ProgramViewHolder with different
 * layouts, and binding either loads a banner into the slot or fills the programme's texts; icon
 * taps pass the programme and a tag naming the icon to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.player.R;

/**
 * The detail screen's guide: EpgEntry rows with ad slots (AdPlaceholder) between them. The
 * reminder and more-info icons of a row go to the listener's applyNotification.
 */
public final class ProgramAdapter extends ListAdapterBase {
    public final ValueHolder listener;

    public ProgramAdapter(ValueHolder listener) {
        super(new ChannelDiffCallback(1));
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is an ad slot and 0 any other item; onCreateViewHolder relies on the same
        // numbering.
        return getItem(position) instanceof AdPlaceholder ? 1 : 0;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new ProgramViewHolder(inflater.inflate(R.layout.item_list_ad_banner, parent, false));
        }
        return new ProgramViewHolder(inflater.inflate(R.layout.item_detail_epg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        ProgramViewHolder row = (ProgramViewHolder) holder;
        Object item = getItem(position);
        if (item instanceof AdPlaceholder) {
            AdManager.getInstance().loadBanner("YOUR_AD_UNIT_ID", row.itemView.getContext(),
                    new AdLoadCallback(4, listener.value, row.adContainer));
            return;
        }
        EpgEntry program = (EpgEntry) item;
        row.time.setText(TimeFormatter.format(program.startTime) + " - " + TimeFormatter.format(program.endTime));
        row.title.setText(program.title);
        row.title.setSelected(program.isCurrent());
        // Both branches are needed because rows are recycled: without the GONE case a row could
        // keep a previous programme's description.
        if (program.description != null) {
            row.description.setVisibility(View.VISIBLE);
            row.description.setText(program.description);
        } else {
            row.description.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so a recycled row reports the programme it now
        // shows rather than an earlier one.
        row.notifyIcon.setOnClickListener(v -> listener.applyNotification(program, "notifyIcon"));
        row.moreInfo.setOnClickListener(v -> listener.applyNotification(program, "moreInfo"));
    }
}
