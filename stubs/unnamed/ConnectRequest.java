// Stand-in for AndroidAsync's proxy connect request (renamed ConnectRequest).
package unnamed;

public class ConnectRequest {
    public Object callback;
    public Object request;
    public Object client;
    public Object uri;
    public int attempt;
}
