/*
 * Resets a list screen when its search action view closes: kind selects the guide, radio or TV
 * fragment held in target, and the collapse handler clears that fragment's search state and shows
 * its full list again. Expanding is always allowed.
 */
package unnamed;

import android.view.MenuItem;

/**
 * Search item of the screens (0 guide, 1 radio, 2 TV): closing the search drops the query and
 * shows the whole list again.
 */
public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    public final int kind;
    public final Object target;

    public SearchExpandListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        // Returning true lets the search view expand.
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        // Any kind other than 0 or 1 falls to the TV branch, so target must then be a
        // TvChannelsFragment.
        switch (kind) {
            case 0: {
                EpgFragment fragment = (EpgFragment) target;
                // The guide keeps no query fields here; a fresh EpgLoadTask rebuilds it from its
                // channels, skipped while channels is still null.
                if (fragment.channels != null) {
                    new EpgLoadTask(fragment.messageLayout, fragment.epgLayout, fragment.channels, fragment.showOnlyFavorites, fragment.lastSetting).execute();
                }
                break;
            }
            case 1: {
                RadioListFragment fragment = (RadioListFragment) target;
                fragment.searchQuery = "";
                fragment.searchActive = false;
                if (fragment.displayItems != null) {
                    fragment.adapter.submitItems(fragment.displayItems);
                }
                break;
            }
            default: {
                TvChannelsFragment fragment = (TvChannelsFragment) target;
                fragment.searchQuery = "";
                fragment.hasSearchQuery = false;
                if (fragment.displayItems != null) {
                    fragment.channelAdapter.submitItems(fragment.displayItems);
                }
                break;
            }
        }
        return true;
    }
}
