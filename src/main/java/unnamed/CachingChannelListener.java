/*
 * Success listener of a channel list download whose cache code is chosen by the caller. The raw
 * JSON is written to the disk cache under cacheCode, then the same object goes to
 * ChannelRepository.parseChannels with the countries list and the callback.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stores a downloaded channel list in the disk cache, then parses it into the given list.
 */
public final class CachingChannelListener implements Response.Listener<JSONObject> {
    public final ChannelRepository repository;
    public final int cacheCode;
    public final Context context;
    public final int listType;
    public final ArrayList countries;
    public final ChannelsCallback callback;
    public final String url;

    public CachingChannelListener(ChannelRepository repository, int cacheCode, Context context, int listType, ArrayList countries, ChannelsCallback callback, String url) {
        this.repository = repository;
        this.cacheCode = cacheCode;
        this.context = context;
        this.listType = listType;
        this.countries = countries;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A failed write is only logged inside ChannelCache.write, so parsing still runs, just
        // without a cached copy.
        ChannelCache.write(context, cacheCode, response.toString());
        ChannelRepository.parseChannels(listType, response, countries, callback);
    }
}
