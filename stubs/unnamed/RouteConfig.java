// Stand-in for the configuration a route callback is attached to (renamed RouteConfig).
package unnamed;

public class RouteConfig {
}
