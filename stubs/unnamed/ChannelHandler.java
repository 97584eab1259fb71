// Stand-in for AndroidAsync's data callback.
package unnamed;

public interface ChannelHandler {
    void handle(Object emitter, Object data);
}
