// Stand-in for mediarouter's DynamicGroupRouteController (renamed).
package unnamed;

import java.util.List;

public class DynamicRouteController extends RouteController {
    public void updateMembers(List ids) {
    }

    public void addMember(String id) {
    }

    public void removeMember(String id) {
    }
}
