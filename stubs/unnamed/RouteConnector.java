// Stand-in for a named route entry (renamed RouteConnector).
package unnamed;

public class RouteConnector {
    public String name;
}
