package unnamed;

import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The up/down menu item of the lists on TV devices (0 radio, 1 TV): past the middle of the list it
 * jumps to the top, otherwise to the bottom.
 */
public final class UpDownClickListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public UpDownClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        RecyclerView list;
        boolean pastMiddle;
        // Any kind other than 0 is taken as the TV list; target must match the kind or the cast
        // throws.
        if (kind == 0) {
            RadioListFragment fragment = (RadioListFragment) target;
            list = fragment.recyclerView;
            pastMiddle = fragment.unusedFlag;
        } else {
            TvChannelsFragment fragment = (TvChannelsFragment) target;
            list = fragment.channelList;
            pastMiddle = fragment.pendingFlag;
        }
        // Still returns true (handled) with nothing to scroll; an empty list would otherwise give
        // position -1.
        if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return true;
        }
        // With 50 items, past the middle goes to 0, otherwise to 49.
        list.scrollToPosition(pastMiddle ? 0 : list.getAdapter().getItemCount() - 1);
        return true;
    }
}
