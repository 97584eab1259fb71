// Stand-in for the result a route callback creates (renamed RouteResult).
package unnamed;

public class RouteResult {
}
