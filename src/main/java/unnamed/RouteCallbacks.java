/*
 * Declares six operations on a route session: creating a result, deriving a new callback set from
 * options, resetting, binding an object, attaching a config, and updating from options against an
 * older session.
 */
package unnamed;

public interface RouteCallbacks {
    RouteResult create(RouteSession pluginContext);

    RouteCallbacks derive(RouteOptions chainEdge, RouteSession metadata);

    void reset();

    void bind(RouteSession pluginContext, Object newBinding);

    void attach(RouteSession pluginContext, RouteConfig newContext);

    void update(RouteSession pluginContext, RouteOptions chainEdge, RouteSession oldContext);
}
