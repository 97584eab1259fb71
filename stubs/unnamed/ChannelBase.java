// Stand-in for the library channel base class that ErrorForwardingChannel extends.
package unnamed;

public abstract class ChannelBase {
    public final ChannelSocket socket;
    public final long timeout;
    public boolean completed;
    public Exception error;

    public ChannelBase(ChannelSocket socket, long timeout) {
        this.socket = socket;
        this.timeout = timeout;
    }

    public abstract Endpoint getEndpoint();

    public abstract void setErrorListener(ErrorListener errorListener);

    public abstract void send(Payload payload);

    public abstract void setCallback(ChannelCallback callback);

    public void reportError(Exception error) {
        this.error = error;
    }

    /** Marks the channel completed. */
    public void finish() {
        this.completed = true;
    }
}
