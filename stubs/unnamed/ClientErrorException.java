// Stand-in for Volley's ClientError (renamed ClientErrorException).
package unnamed;

public class ClientErrorException extends RequestException {
}
