/*
 * Error listener of a channel list download. It logs the failed URL, then reads the cached JSON
 * stored under the list type's cache code and parses it as if it had just arrived. When there is
 * no cache, or its text is not valid JSON, the callback receives countries as it was passed in.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * A failed channel list download falls back to the disk cache; without one the callback gets
 * the list as it is (empty).
 */
public final class ChannelErrorListener implements Response.ErrorListener {
    public final ChannelRepository repository;
    public final int listType;
    public final String url;
    public final Context context;
    public final ArrayList countries;
    public final ChannelsCallback callback;

    public ChannelErrorListener(ChannelRepository repository, int listType, String url, Context context, ArrayList countries, ChannelsCallback callback) {
        this.repository = repository;
        this.listType = listType;
        this.url = url;
        this.context = context;
        this.countries = countries;
        this.callback = callback;
    }

    public ChannelErrorListener(int listType, String url, Context context, ArrayList countries, ChannelsCallback callback) {
        this(null, listType, url, context, countries, callback);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("uy4", "[TV/RADIO - " + ChannelTypes.label(listType) + "] ERROR downloading " + url);
        String cached = ChannelCache.read(context, AuthUtils.cyvaVexTypeCode(listType));
        if (cached != null) {
            try {
                ChannelRepository.parseChannels(listType, new JSONObject(cached), countries, callback);
                // Returning here keeps the fallback call below from running after the cached list
                // has been parsed.
                return;
            } catch (JSONException e) {
                // Broken cache text is only logged, and control falls through to the fallback.
                Log.e("uy4", "[TV/RADIO - " + ChannelTypes.label(listType) + "] ERROR Parsing cache");
            }
        }
        callback.onChannelsReceived(countries);
    }
}
