/*
 * Volley JsonObjectRequest that always sends a GET without a body.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * GET request for a JSON object.
 */
public class JsonFetchRequest extends JsonObjectRequest {
    public JsonFetchRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A null request body makes Volley's JsonObjectRequest choose GET.
        super(url, null, listener, errorListener);
    }
}
