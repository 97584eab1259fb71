// Stand-in for Volley's VolleyError (renamed RequestException).
package unnamed;

public class RequestException extends Exception {
    public RequestException() {
    }

    public RequestException(Throwable cause) {
        super(cause);
    }
}
