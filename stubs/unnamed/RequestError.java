// Stands in for Volley's VolleyError under its renamed name.
package unnamed;

import com.android.volley.VolleyError;

public class RequestError extends VolleyError {
    public RequestError(VolleyError cause) {
        super(cause);
    }
}
