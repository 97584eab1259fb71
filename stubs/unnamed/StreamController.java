// Stand-in for a library request controller that ValueHolder kind 3 completes.
package unnamed;

public class StreamController {
    public Object config;
    public MultiStateHolder stateHolder;
    public SessionRequest session;
    public ResponseHandler2 handler;
    public Object activeRequest;
    public Object listenerState;
    public RequestChain chain;

    public void handleError(Exception error) {
    }
}
