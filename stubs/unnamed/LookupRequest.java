// Stand-in for AndroidAsync's DNS lookup request.
package unnamed;

public class LookupRequest {
    public Object listener;
}
