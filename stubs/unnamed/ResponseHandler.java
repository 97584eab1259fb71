// Stands in for Volley's Response.Listener under its renamed name.
package unnamed;

import com.android.volley.Response;

public interface ResponseHandler extends Response.Listener<Object> {
}
