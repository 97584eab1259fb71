/*
 * Filters the channel list as the search text changes: kind 25 drives the radio fragment and any
 * other kind the TV one, and a submitted query is treated exactly like a changed one.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * Search text of the lists (2 TV, 25 radio): the query is kept for recreation and the list is
 * filtered by it; an empty query shows the whole list.
 */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    public final Object target;
    public final int kind;

    public QueryTextListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Returning true tells the SearchView the query was handled, so it takes no default
        // action.
        onQueryTextChange(query);
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        if (kind == 25) {
            RadioListFragment fragment = (RadioListFragment) target;
            // The query is stored before the null check, so text typed before the list has loaded
            // is still kept.
            fragment.searchQuery = query;
            if (fragment.displayItems == null) {
                return true;
            }
            // Clearing the text resets the search flag and resubmits the full list directly,
            // without going through the filter.
            if (query.isEmpty()) {
                fragment.searchActive = false;
                fragment.adapter.submitItems(fragment.displayItems);
            } else {
                fragment.filter.filter(query);
            }
        } else {
            TvChannelsFragment fragment = (TvChannelsFragment) target;
            fragment.searchQuery = query;
            if (fragment.displayItems == null) {
                return true;
            }
            if (query.isEmpty()) {
                fragment.hasSearchQuery = false;
                fragment.channelAdapter.submitItems(fragment.displayItems);
            } else {
                fragment.searchFilter.filter(query);
            }
        }
        return true;
    }
}
