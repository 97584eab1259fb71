// Stands in for Volley's JsonObjectRequest under its renamed name.
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class JsonGetRequest extends JsonObjectRequest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonGetRequest(int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
