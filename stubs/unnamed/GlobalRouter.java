// Stand-in for mediarouter's GlobalMediaRouter (renamed).
package unnamed;

public class GlobalRouter {
    public Selection selection = new Selection();
    public RouteController controller;

    public void refresh() {
    }

    /** The selected route. */
    public static class Selection {
        public GroupRoute groupRoute;

        public GroupRoute getGroupRoute() {
            return groupRoute;
        }
    }
}
