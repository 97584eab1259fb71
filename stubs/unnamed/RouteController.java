// Stand-in for mediarouter's RouteController (renamed).
package unnamed;

public class RouteController {
}
