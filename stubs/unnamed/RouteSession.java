// Stand-in for a renamed library value that ConfigBuilder takes (RouteSession).
package unnamed;

public class RouteSession {

}
