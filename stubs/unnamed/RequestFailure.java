// Stand-in for Volley's ServerError/TimeoutError family (renamed RequestFailure).
package unnamed;

public class RequestFailure extends RequestException {
}
