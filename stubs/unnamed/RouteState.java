// Stand-in for the state a route action is built from (renamed RouteState).
package unnamed;

public class RouteState {
}
