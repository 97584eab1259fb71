/*
 * Success listener of a direct channel list download: the response is saved under the cache code
 * derived from listType, then parsed into countries for the callback.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Handles a channel list fetched straight from the server: caches it and parses it.
 */
public final class ChannelDownloadListener implements Response.Listener<JSONObject> {
    public final int listType;
    public final ArrayList countries;
    public final ChannelsCallback callback;
    public final Context context;

    public ChannelDownloadListener(int listType, ArrayList countries, ChannelsCallback callback, Context context) {
        this.listType = listType;
        this.countries = countries;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The code comes from AuthUtils.cyvaVexTypeCode(listType), the same one
        // ChannelErrorListener reads, so a later failed download falls back to this copy.
        ChannelCache.write(context, AuthUtils.cyvaVexTypeCode(listType), response.toString());
        ChannelRepository.parseChannels(listType, response, countries, callback);
    }
}
