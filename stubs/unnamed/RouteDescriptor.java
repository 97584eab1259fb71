// Stand-in for mediarouter's MediaRouteDescriptor (renamed).
package unnamed;

public class RouteDescriptor {
    public String id;
    public android.os.Bundle bundle;

    public RouteDescriptor() {
    }

    /** A descriptor over the bundle a builder filled. */
    public RouteDescriptor(android.os.Bundle bundle) {
        this.bundle = bundle;
        // The id is read once here; the library's getId reads the bundle on each call.
        this.id = bundle.getString("id");
    }

    public java.util.ArrayList groupMemberIds() {
        java.util.ArrayList ids = bundle.getStringArrayList("groupMemberIds");
        return ids != null ? ids : new java.util.ArrayList();
    }

    public java.util.ArrayList controlFilters() {
        java.util.ArrayList filters = bundle.getParcelableArrayList("controlFilters");
        return filters != null ? filters : new java.util.ArrayList();
    }

    public java.util.HashSet allowedPackages() {
        java.util.ArrayList packages = bundle.getStringArrayList("allowedPackages");
        return packages != null ? new java.util.HashSet(packages) : new java.util.HashSet();
    }

    public String getId() {
        return id;
    }
}
