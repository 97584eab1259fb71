package unnamed;

import android.view.View;

/** Long press on a channel row opens its detail screen playing the first option at once. */
public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final ChannelListAdapter adapter;
    public final ChannelSourceItem item;
    public final ChannelItemHolder holder;

    public ChannelLongClickListener(ChannelListAdapter adapter, ChannelSourceItem item, ChannelItemHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Passes true so the first option plays at once; the logo bytes come from what the holder
        // shows.
        adapter.listener.openChannelDetail(item, true, ChannelListAdapter.extractIconBytes(adapter, holder));
        // Returning true consumes the press, so no normal click follows.
        return true;
    }
}
