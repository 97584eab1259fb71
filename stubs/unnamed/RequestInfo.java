// Stand-in for an AndroidAsync request description.
package unnamed;

public class RequestInfo {
    /** The empty request metadata of a media item. */
    public static final RequestInfo EMPTY = new RequestInfo();
}
