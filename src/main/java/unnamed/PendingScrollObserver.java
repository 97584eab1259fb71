package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Data changes of the lists (0 radio, 2 TV): once the rows are in, a remembered position (the
 * channel last opened) is scrolled back into view.
 */
public final class PendingScrollObserver extends RecyclerView.AdapterDataObserver {
    public final Object target;
    public final int kind;

    public PendingScrollObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged() {
        // A full change and an insert both try to restore the position.
        restore();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        restore();
    }

    public final void restore() {
        // Kind 0 is radio; any other kind is cast to TvChannelsFragment.
        if (kind == 0) {
            RadioListFragment fragment = (RadioListFragment) target;
            // The position is not cleared here, so every later change scrolls to it again until
            // GlobalLayoutListener resets it. The list is null when the view is not there.
            if (fragment.pendingScrollPosition != -1 && fragment.recyclerView != null) {
                fragment.recyclerView.scrollToPosition(fragment.pendingScrollPosition);
            }
        } else {
            TvChannelsFragment fragment = (TvChannelsFragment) target;
            if (fragment.pendingScrollPosition != -1 && fragment.channelList != null) {
                fragment.channelList.scrollToPosition(fragment.pendingScrollPosition);
            }
        }
    }
}
