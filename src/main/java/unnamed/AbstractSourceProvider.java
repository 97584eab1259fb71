package unnamed;

/**
 * A provider of source segments for a request.
 */
public abstract class AbstractSourceProvider extends ApiResultCallback {
    /**
     * Tells whether the provider accepts the request.
     *
     * @param request the request
     * @return boolean True if the provider accepts the request.
     */
    public abstract boolean accepts(SourceRequest request);

    /**
     * The feature id goes unchanged to the ApiResultCallback constructor; each subclass decides
     * acceptance and segments per request.
     */
    public AbstractSourceProvider(int featureId) {
        super(featureId);
    }

    /**
     * Returns the source segments for the request.
     *
     * @param request the request.
     * @return SourceSegment[] The source segments
     */
    public abstract SourceSegment[] getSources(SourceRequest request);
}
