// Stand-in for mediarouter's RouteInfo (renamed).
package unnamed;

public class RouteEntry {
    public final ProviderEntry provider;
    public final String id;
    public final String uniqueId;
    public RouteDescriptor descriptor;

    public RouteEntry(ProviderEntry provider, String id, String uniqueId) {
        this.provider = provider;
        this.id = id;
        this.uniqueId = uniqueId;
    }

    /**
     * This only stores the descriptor; mediarouter also copies its fields and reports changes.
     */
    public void applyDescriptor(RouteDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public GroupRouteEntry asGroup() {
        return this instanceof GroupRouteEntry ? (GroupRouteEntry) this : null;
    }
}
