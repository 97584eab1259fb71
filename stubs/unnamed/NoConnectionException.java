// Stand-in for Volley's NoConnectionError (renamed NoConnectionException).
package unnamed;

public class NoConnectionException extends RequestException {
    public NoConnectionException(Throwable cause) {
        super(cause);
    }
}
