/*
 * Volley request that sends an optional text body and reads the reply as a single JSON object;
 * JsonRequest handles sending the body and delivering to the listeners, and this class only turns
 * the raw bytes into a JSONObject.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * JSON object request with an optional text body, used for the Mediaset lookups.
 */
public final class MediaSetRequest extends JsonRequest<JSONObject> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MediaSetRequest(int method, String url, String body, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The bytes are always decoded as UTF-8, whatever charset the response headers
            // declare.
            String text = new String(response.data, StandardCharsets.UTF_8);
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException e) {
            // A reply that is not a JSON object reaches the error listener as a ParseError instead
            // of being thrown.
            return Response.error(new ParseError(e));
        }
    }
}
