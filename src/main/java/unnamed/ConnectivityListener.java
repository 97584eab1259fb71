package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Reports a start-up request's answer to its step callback: any response is true, an error
 * false.
 */
public final class ConnectivityListener implements Response.Listener<String>, Response.ErrorListener {
    public final StartupStepCallback callback;

    public ConnectivityListener(StartupStepCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        // Any answer, even an empty body, counts as reachable.
        callback.onResult(Boolean.TRUE);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Volley reports error statuses and timeouts here, and both count as unreachable.
        callback.onResult(Boolean.FALSE);
    }
}
