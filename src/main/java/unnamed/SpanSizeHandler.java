package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/** Grid spans of the lists (0 radio, 1 TV): a channel takes one cell, headers and ads a whole row. */
public final class SpanSizeHandler extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Object target;

    public SpanSizeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int getSpanSize(int position) {
        ChannelListAdapter adapter;
        int columns;
        // Any kind other than 0 is read as the TV list.
        if (kind == 0) {
            adapter = ((RadioListFragment) target).adapter;
            columns = ((RadioListFragment) target).spanCount;
        } else {
            adapter = ((TvChannelsFragment) target).channelAdapter;
            columns = ((TvChannelsFragment) target).columnCount;
        }
        // View type 1 (a channel) takes one cell and every other type a full row; with 3 columns a
        // header returns 3.
        return adapter.getItemViewType(position) == 1 ? 1 : columns;
    }
}
