// Stand-in for the interceptor chain of a library request controller (renamed RequestChain).
package unnamed;

public interface RequestChain {
    void proceed(SessionRequest request, int index, ResponseHandler2 handler, ContentHelper callback);
}
