// Stand-in for media3's LoadEventInfo (renamed).
package unnamed;

public class Request {
    public final RequestBuilder info;

    public Request(RequestBuilder info) {
        this.info = info;
    }
}
