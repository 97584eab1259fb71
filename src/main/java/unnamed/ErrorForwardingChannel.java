/*
 * Channel that never opens or carries data: send only releases the payload, close, end and
 * setCallback do nothing, and the endpoint comes from the parent factory. Its job is to pass the
 * first reported error to a registered ErrorListener.
 */
package unnamed;

public class ErrorForwardingChannel extends ChannelBase implements Socket2 {
    public ErrorListener errorCallback;

    public final ChannelFactory parent;
    public boolean errorReported;

    public ErrorForwardingChannel(ChannelFactory parent, ChannelSocket socket, long timeout) {
        super(socket, timeout);
        this.parent = parent;
        this.completed = true;
    }

    @Override
    public final Endpoint getEndpoint() {
        return this.parent.endpoint;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void setErrorListener(ErrorListener errorListener) {
        this.errorCallback = errorListener;
    }

    @Override
    public final void send(Payload payload) {
        // The payload is released at once, even though nothing is sent.
        payload.release();
    }

    @Override
    public final void end() {
    }

    @Override
    public final void setCallback(ChannelCallback callback) {
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final void reportError(Exception exc) {
        super.reportError(exc);
        // Only the first error is forwarded; the flag is set even with no listener registered, so
        // a listener added later never hears of an earlier error.
        if (!this.errorReported) {
            this.errorReported = true;
            ErrorListener errorListener = this.errorCallback;
            if (errorListener != null) {
                errorListener.onError(exc);
            }
        }
    }
}
