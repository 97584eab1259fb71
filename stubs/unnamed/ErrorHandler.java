// Stands in for Volley's Response.ErrorListener under its renamed name and method.
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface ErrorHandler extends Response.ErrorListener {
    void onError(RequestError error);

    @Override
    default void onErrorResponse(VolleyError error) {
        onError(error instanceof RequestError ? (RequestError) error : new RequestError(error));
    }
}
