/*
 * Handles the answer to a first lookup request by queuing a second JSON GET to nextUrl on
 * ContentHelper's request queue. Both outcomes of that second request go to StreamUrlCallback
 * objects built from the same callback and source. Kind 2 reads a token from the first answer and
 * sends it as a bearer Authorization header. Any other kind queues the second request without
 * reading the first answer.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * First step of a two-step stream lookup. Kind 2 (dmax) reads an access token and asks the next
 * URL with it; kind 3 (atresplayer) goes on to the next URL, whose answer links to the video.
 */
public final class TokenLookupCallback implements ResponseHandler {
    public final int kind;
    public final String nextUrl;
    public final String source;
    public final StreamCallback callback;

    public TokenLookupCallback(String nextUrl, String source, StreamCallback callback, int kind) {
        this.kind = kind;
        this.nextUrl = nextUrl;
        this.source = source;
        this.callback = callback;
    }

    /**
     * Takes callback and source in the opposite order from the other constructor; both fill the
     * same fields.
     */
    public TokenLookupCallback(String nextUrl, StreamCallback callback, String source, int kind) {
        this(nextUrl, source, callback, kind);
    }

    @Override
    public void onResponse(Object obj) {
        // Every kind other than 2 takes the default branch, including kind 3.
        switch (kind) {
            case 2: {
                final String token;
                try {
                    // Reads the path data.attributes.token. A missing key, or data or attributes
                    // not being an object, throws JSONException. The cast expects kind 2 to be
                    // handed only JSONObject answers.
                    token = ((JSONObject) obj).getJSONObject("data").getJSONObject("attributes").getString("token");
                } catch (JSONException e) {
                    // Reports source and returns, so no second request is queued when the token
                    // cannot be read.
                    callback.onFailure(source);
                    return;
                }
                // Uses StreamUrlCallback kinds 1 and 0 here, where the default branch uses 3 and
                // 2, so the second answer is read according to the first step's kind.
                JsonGetRequest request = new JsonGetRequest(0, nextUrl, null,
                        new StreamUrlCallback(callback, source, 1), new StreamUrlCallback(callback, source, 0)) {
                    @Override
                    public Map<String, String> getHeaders() {
                        // Each call builds a fresh map holding only the bearer token captured from
                        // the first answer.
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("Authorization", "Bearer " + token);
                        return headers;
                    }
                };
                ContentHelper.getInstance().addToRequestQueue(request, null);
                return;
            }
            default: {
                JsonGetRequest request = new JsonGetRequest(0, nextUrl, null,
                        new StreamUrlCallback(callback, source, 3), new StreamUrlCallback(callback, source, 2));
                ContentHelper.getInstance().addToRequestQueue(request, null);
            }
        }
    }
}
