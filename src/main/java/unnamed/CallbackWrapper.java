/*
 * Adapts both Volley callbacks of a text request to one YoutubeCallback, so a single object can be
 * passed as the request's listener and as its error listener.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Hands a Volley request's page or error to the YouTube callback.
 */
public final class CallbackWrapper implements Response.Listener<String>, Response.ErrorListener {
    public final YoutubeCallback callback;

    public CallbackWrapper(YoutubeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        callback.onResponse(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(error);
    }
}
