/*
 * Kind 4 reads and resets the pending position of a RadioListFragment. Any other kind is cast to
 * TvChannelsFragment. The listener then unregisters itself and scrolls only if a position was
 * pending.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * After the next layout of a list (4 radio, 6 TV), scrolls to the remembered position once and
 * forgets it.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public GlobalLayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        RecyclerView list;
        int position;
        if (kind == 4) {
            RadioListFragment fragment = (RadioListFragment) target;
            list = fragment.recyclerView;
            position = fragment.pendingScrollPosition;
            // The position is reset to -1, meaning nothing is pending, before scrolling. A later
            // registration therefore cannot replay the same position.
            fragment.pendingScrollPosition = -1;
        } else {
            TvChannelsFragment fragment = (TvChannelsFragment) target;
            list = fragment.channelList;
            position = fragment.pendingScrollPosition;
            fragment.pendingScrollPosition = -1;
        }
        // Removing the listener on its first call makes it run at most once per registration, even
        // when no position was pending.
        list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (position != -1) {
            list.scrollToPosition(position);
        }
    }
}
