// Stand-in for AndroidAsync's stream pump request.
package unnamed;

public class StreamRequest {
    public Object stream;
    public Object listener;
}
