package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A GET whose body is not used; only whether the server answered counts.
 */
public final class ConnectivityRequest extends StringRequest {
    public ConnectivityRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        // Not cached, so each check reaches the server instead of reusing an earlier answer.
        setShouldCache(false);
    }
}
