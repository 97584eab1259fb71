// Stand-in for the renamed ActionMenuView members (O menu callback, T item-click handler).
package unnamed;

public class ActionMenuView {
    public MenuCallback O;
    public MenuItemClickHandler T;
}
