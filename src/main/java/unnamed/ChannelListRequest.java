package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * GET request for a channel list; listType is 1 for TV and 2 for radio.
 */
public final class ChannelListRequest extends JsonFetchRequest {
    public final int listType;

    public ChannelListRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int listType) {
        super(url, listener, errorListener);
        // Kept on the request, since the URL alone does not say which list it fetches.
        this.listType = listType;
    }
}
