/*
 * Volley text GET for a channel's stream description. It sends one header, Referer, holding the
 * given page, and the response text goes to the listener.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * GET of a channel's stream description as text, sent with the given page as Referer.
 */
public final class ChannelLookupRequest extends StringRequest {
    public final String referer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ChannelLookupRequest(String url, Response.Listener listener, Response.ErrorListener errorListener, String referer) {
        super(Request.Method.GET, url, listener, errorListener);
        this.referer = referer;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map is built on each call and holds only the Referer; it replaces Volley's
        // default empty header set.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Referer", referer);
        return headers;
    }
}
