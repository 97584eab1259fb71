// Stand-in for a media3 relay that posts service callbacks (renamed ServiceCallbackRelay).
package unnamed;

public class ServiceCallbackRelay {
    public final Object owner;
    public final HandlerWrapper handler;
    public final ServiceListener listener;

    public ServiceCallbackRelay(Object owner, HandlerWrapper handler, ServiceListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }
}
