// Stand-in for ktor's ByteReadChannel as a response body (renamed BodyHandler).
package unnamed;

public interface BodyHandler {
}
