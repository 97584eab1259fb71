/*
 * Builds an ordered map from channel keys to EPG event lists on a background thread, keeping only
 * channels that pass the favourites and visibility filters. On the main thread it hands the result
 * to the EPG layout and shows either the layout or a placeholder message. Channels are visited
 * category by category and community by community, and LinkedHashMaps keep that visiting order.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvavex.player.components.EPGLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class EpgLoadTask extends AsyncTask<Void, Void, EpgData> {

    public final ArrayList<ChannelCategory> channelGroups;
    public final EPGLayout epgLayout;
    public final LinearLayout placeholder;
    /**
     * Visibility mode passed to ChannelVisibility.matchesMode. Mode 2 also selects the no-hidden
     * message when the result is empty.
     */
    public final int layoutMode;
    public final boolean strictUrls;

    public EpgLoadTask(LinearLayout placeholder, EPGLayout epgLayout, ArrayList<ChannelCategory> channelGroups,
                       boolean strictUrls, int layoutMode) {
        this.placeholder = placeholder;
        this.epgLayout = epgLayout;
        this.channelGroups = channelGroups;
        this.strictUrls = strictUrls;
        this.layoutMode = layoutMode;
    }

    @Override
    public EpgData doInBackground(Void[] unused) {
        // Keeps the order in which channels were visited. A repeated key replaces the earlier
        // value but keeps its original position.
        HashMap channelToEpgEntries = new LinkedHashMap<>();

        if (channelGroups != null) {
            for (int i = 0; i < channelGroups.size(); i++) {
                ArrayList sections = channelGroups.get(i).communities;
                for (int y = 0; y < sections.size(); y++) {
                    ArrayList<ChannelGroup> channels = ((ChannelCommunity) sections.get(y)).channels;
                    HashMap channelEpg = new LinkedHashMap<>();
                    for (int z = 0; z < channels.size(); z++) {
                        ChannelGroup channel = channels.get(z);
                        String epgId = channel.epgId;
                        String url = channel.name;
                        // Channels with no EPG id, or with the literal string "null", are skipped.
                        if (epgId == null || epgId.equals("null")) continue;
                        // With strictUrls (favourites only), channels that are not favourites are left out.
                        if (strictUrls && !FavoritesStore.isTvFavorite(url)) continue;
                        boolean isIp = FavoritesStore.isTvHidden(url);
                        // Keeps a channel only if its hidden state suits the visibility mode.
                        if (!ChannelVisibility.matchesMode(layoutMode, isIp)) continue;
                        EpgProgram epg = EpgCache.getInstance().getChannelEpg(EpgType.TV, epgId);
                        // Channels with no cached EPG are left out entirely rather than mapped to
                        // an empty list.
                        if (epg != null)
                            channelEpg.put(new ChannelKey(epgId, channel.name), epg.events);
                    }
                    channelToEpgEntries.putAll(channelEpg);
                }
            }
        }

        return new EpgData(channelToEpgEntries);
    }

    @Override
    public void onPostExecute(EpgData epg) {
        // An empty result hides the grid. Without strictUrls and outside mode 2, the placeholder
        // is left as it was.
        if (epg.entries.size() == 0) {
            epgLayout.setVisibility(View.GONE);
            if (strictUrls) {
                ViewUtils.showNoFavoritesMessage(placeholder);
            } else if (layoutMode == 2) {
                ViewUtils.showNoHiddenMessage(placeholder);
            }
        } else {
            placeholder.setVisibility(View.GONE);
            epgLayout.setVisibility(View.VISIBLE);
        }
        // The data and the mobile flag are set before refresh(false) so the refresh sees both. The
        // mobile layout is chosen when the context is not a TV.
        boolean isMobile = !BitmapCodec.isTv(placeholder.getContext());
        epgLayout.epgData = epg;
        epgLayout.mobileLayout = isMobile;
        epgLayout.refresh(false);
    }
}
