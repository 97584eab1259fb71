/*
 * Pairs a RouteConnector with the platform MediaRouter user route it goes with; both are fixed at
 * construction.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteInfoHolder {
    public final RouteConnector route;
    public final MediaRouter.UserRouteInfo mediaRouteInfo;

    public RouteInfoHolder(RouteConnector routeConnector, MediaRouter.UserRouteInfo userRouteInfo) {
        this.route = routeConnector;
        this.mediaRouteInfo = userRouteInfo;
    }
}
