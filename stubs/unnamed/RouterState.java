// Stand-in for mediarouter's GlobalMediaRouter selection state (renamed).
package unnamed;

import java.util.Collection;

public class RouterState {
    public RouteSession requestedSession;
    public RouteSession selectedSession;
    public PendingSelection pendingSelection;
    public RouteEntry selectedRoute;

    /**
     * This returns the bare id; mediarouter prefixes the provider's component name.
     */
    public String uniqueIdFor(ProviderEntry provider, String id) {
        return id;
    }

    public void switchRoute(RouterState router, RouteEntry route, RouteSession session, int reason, boolean sync, PendingSelection pending, Collection members) {
        selectedRoute = route;
        selectedSession = session;
    }

    public void updateDescriptor(RouteEntry route, RouteDescriptor descriptor) {
        route.applyDescriptor(descriptor);
    }

    /** A route selection that waits for its session. */
    public static class PendingSelection {
        public ProviderEntry provider;
    }
}
