/*
 * Scroll listener whose behaviour is picked by kind. Kind 0 updates a fast scrollbar's visibility
 * flags, thumb positions and thumb sizes from the list's scroll offsets and ranges. Kind 1 and
 * every other kind switch an up or down arrow icon on a radio list or TV channel list menu item,
 * depending on how far down the list has scrolled.
 */
package unnamed;

import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvavex.player.R;

final public class ScrollHandler extends RecyclerScrollListener {
    public final int kind;
    public final Object target;

    public ScrollHandler(final Object target, final int i) {
        super();
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onScrolled(final RecyclerView view, final int yOffset, final int xOffset) {
        switch (kind) {
            case 0: {
                final FastScrollbar scrollbar = (FastScrollbar) this.target;
                final int computeHorizontalScrollOffset = view.computeHorizontalScrollOffset();
                final int computeVerticalScrollOffset = view.computeVerticalScrollOffset();
                final int minRange = scrollbar.minScrollRange;
                final int verticalRange = scrollbar.recyclerView.computeVerticalScrollRange();
                final int height = scrollbar.viewHeight;
                // A bar is needed only when the content exceeds the view and the view is at least
                // the minimum range; for example, range 2000, height 800 and minimum 100 show it.
                if (verticalRange - height > 0 && height >= minRange) {
                    scrollbar.needVerticalScrollbar = true;
                } else {
                    scrollbar.needVerticalScrollbar = false;
                }

                final int horizontalRange = scrollbar.recyclerView.computeHorizontalScrollRange();
                final int width = scrollbar.viewWidth;
                if (horizontalRange - width > 0 && width >= minRange) {
                    scrollbar.needHorizontalScrollbar = true;
                } else {
                    scrollbar.needHorizontalScrollbar = false;
                }

                // With no bar needed, the state is reset to 0 only if it is not already 0, and no
                // thumb math runs.
                if (!scrollbar.needVerticalScrollbar && !scrollbar.needHorizontalScrollbar) {
                    if (scrollbar.state != 0) {
                        scrollbar.setState(0);
                    }

                    return;
                }

                if (scrollbar.needVerticalScrollbar) {
                    final float h = height;
                    // Maps the middle of the visible window into view coordinates; for example,
                    // height 800, offset 400 and range 2000 give (400 + 400) * 800 / 2000 = 320.
                    scrollbar.verticalThumbCenterY = (int) ((h / 2.0f + computeVerticalScrollOffset) * h / verticalRange);
                    // Thumb height is the view height squared over the range in int division,
                    // capped at the view height; for example, 800 * 800 / 2000 = 320.
                    scrollbar.verticalThumbHeight = Math.min(height, height * height / verticalRange);
                }

                if (scrollbar.needHorizontalScrollbar) {
                    final float w = width;
                    // Same mapping along the horizontal axis, using the width and the horizontal
                    // range.
                    scrollbar.horizontalThumbCenterX = (int) ((w / 2.0f + computeHorizontalScrollOffset) * w / horizontalRange);
                    scrollbar.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
                }

                // State moves to 1 only from state 0 or 1, so any other state is left unchanged.
                if (scrollbar.state == 0 || scrollbar.state == 1) {
                    scrollbar.setState(1);
                }

                return;
            }
            case 1: {
                final RecyclerView recyclerView = view;
                final RadioListFragment radioListFragment = (RadioListFragment) this.target;
                // With no menu item yet, there is no icon to update.
                if (radioListFragment.upDownMenuItem == null) {
                    return;
                }
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    final int b = linearLayoutManager.getItemCount();
                    // An empty list returns early, before the halfway test.
                    if (b == 0) {
                        return;
                    }
                    // Past the middle plus one the arrow points up; for example, with 20 items the
                    // threshold is 11, so last visible 12 shows up and 11 shows down.
                    if (linearLayoutManager.findLastVisibleItemPosition() > b / 2 + 1) {
                        radioListFragment.upDownMenuItem.setIcon(R.drawable.ic_keyboard_arrow_up);
                        // The flag records which icon is currently shown.
                        radioListFragment.unusedFlag = true;
                    } else {
                        radioListFragment.upDownMenuItem.setIcon(R.drawable.ic_keyboard_arrow_down);
                        radioListFragment.unusedFlag = false;
                    }
                }

                return;
            }
            default: {
                final RecyclerView recyclerView2 = view;
                final TvChannelsFragment tvChannelsFragment = (TvChannelsFragment) this.target;
                // Same rule as the radio list, applied to the TV channel fragment's menu item and
                // flag.
                if (tvChannelsFragment.upDownItem == null) {
                    return;
                }
                final LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) recyclerView2.getLayoutManager();
                if (linearLayoutManager2 != null) {
                    final int b2 = linearLayoutManager2.getItemCount();
                    if (b2 == 0) {
                        return;
                    }
                    if (linearLayoutManager2.findLastVisibleItemPosition() > b2 / 2 + 1) {
                        tvChannelsFragment.upDownItem.setIcon(R.drawable.ic_keyboard_arrow_up);
                        tvChannelsFragment.pendingFlag = true;
                    } else {
                        tvChannelsFragment.upDownItem.setIcon(R.drawable.ic_keyboard_arrow_down);
                        tvChannelsFragment.pendingFlag = false;
                    }
                }

            }
        }
    }
}
