// Stand-in for mediarouter's DynamicRouteDescriptor member state (renamed).
package unnamed;

public class MemberState {
    public boolean transferable;
    public boolean unselectable;
}
