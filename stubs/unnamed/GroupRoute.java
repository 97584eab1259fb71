// Stand-in for mediarouter's group RouteInfo (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupRoute {
    public Map memberStates = new HashMap();
    public List memberRoutes = new ArrayList();
    public boolean dynamic;

    public boolean isDynamic() {
        return dynamic;
    }

    public boolean isConnectedUnavailable() {
        return false;
    }

    public boolean canAddMember(MediaRoute route) {
        return memberStates.containsKey(route.id);
    }
}
