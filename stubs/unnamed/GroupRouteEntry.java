// Stand-in for mediarouter's group RouteInfo (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class GroupRouteEntry extends RouteEntry {
    public final ArrayList<Object> members = new ArrayList<>();

    public GroupRouteEntry(ProviderEntry provider, String id, String uniqueId) {
        super(provider, id, uniqueId);
    }

    public void updateMembers(Collection collection) {
        members.clear();
        if (collection != null) {
            members.addAll(collection);
        }
    }
}
