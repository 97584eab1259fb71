// Stand-in for ktor's OutgoingContent: the body of a request, with its length when known.
package unnamed;

public abstract class OutgoingContent {
    /** The body's length in bytes, or null when unknown. */
    public Long getContentLength() {
        return null;
    }
}
