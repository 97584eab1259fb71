// Stand-in for a renamed AndroidAsync connect request.
package unnamed;

public class Route {
    public Object callback;
}
