/*
 * Volley JsonArrayRequest for a GET that returns a JSON array. EpgRequest extends it with a guide
 * type.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

/**
 * GET request for a JSON array.
 */
public class JsonListRequest extends JsonArrayRequest {
    public JsonListRequest(String url, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        // This three-argument JsonArrayRequest constructor always uses GET.
        super(url, listener, errorListener);
    }
}
