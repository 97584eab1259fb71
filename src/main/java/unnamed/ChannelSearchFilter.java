/*
 * Runs a channel name search for one of three screens. performFiltering builds the matches on
 * Filter's worker thread, and publishResults installs them on the UI thread. Guide searches filter
 * a kept copy of the full guide data, so each new query starts from all channels rather than from
 * the last result. List searches keep only channel rows and set the screen's search flag.
 */
package unnamed;

import android.widget.Filter;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Channel search by name, ignoring case and accents: 1 the guide rows, 2 the radio list, 3 the TV
 * list. Headers and ad slots drop out of a filtered list.
 */
public final class ChannelSearchFilter extends Filter {
    public final int kind;
    public final Object target;
    // The guide's full data, kept while the shown data is a filtered copy of it.
    public EpgData epgSource;
    public EpgData epgShown;

    public ChannelSearchFilter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static String normalize(String text) {
        // NFD splits an accented letter into a base letter and a combining mark, the \p{M} pass
        // removes the marks, and the result is lower-cased, so "Télé 5" becomes "tele 5". Null
        // becomes the empty string, which matches only an empty query.
        return text == null ? "" : Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        String query = normalize(String.valueOf(constraint));
        FilterResults results = new FilterResults();
        if (kind == 1) {
            EpgFragment fragment = (EpgFragment) target;
            EpgData data = fragment.epgLayout.epgData;
            // Data that is the same object as epgShown is this filter's own filtered copy and must
            // not replace the full source; any other data is new and becomes the source.
            if (data != null && data != epgShown) {
                epgSource = data;
            }
            if (epgSource == null) {
                return results;
            }
            LinkedHashMap entries = new LinkedHashMap();
            for (Object entry : epgSource.entries.entrySet()) {
                ChannelKey key = (ChannelKey) ((Map.Entry) entry).getKey();
                // An empty query is contained in every name, so it restores the full guide; the
                // LinkedHashMap keeps the guide's channel order.
                if (normalize(key.name).contains(query)) {
                    entries.put(key, ((Map.Entry) entry).getValue());
                }
            }
            results.values = new EpgData(entries);
            return results;
        }
        List items = kind == 2 ? ((RadioListFragment) target).displayItems : ((TvChannelsFragment) target).displayItems;
        ArrayList found = new ArrayList();
        if (items != null) {
            // The loop runs over a snapshot of displayItems, and the instanceof test drops headers
            // and ad slots.
            for (Object item : new ArrayList(items)) {
                if (item instanceof ChannelSourceItem && normalize(((ChannelSourceItem) item).group.name).contains(query)) {
                    found.add(item);
                }
            }
        }
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        // A guide search run before any data was loaded returns no values, and nothing changes.
        if (results.values == null) {
            return;
        }
        switch (kind) {
            case 1: {
                EpgFragment fragment = (EpgFragment) target;
                epgShown = (EpgData) results.values;
                // The filtered copy is remembered in epgShown before it is installed, so the next
                // performFiltering can tell it apart from fresh data.
                fragment.epgLayout.epgData = epgShown;
                fragment.epgLayout.clearSelection();
                fragment.epgLayout.refresh(false);
                break;
            }
            case 2: {
                RadioListFragment fragment = (RadioListFragment) target;
                fragment.searchActive = true;
                fragment.adapter.submitItems((List) results.values);
                break;
            }
            default: {
                TvChannelsFragment fragment = (TvChannelsFragment) target;
                fragment.hasSearchQuery = true;
                fragment.channelAdapter.submitItems((List) results.values);
                break;
            }
        }
    }
}
