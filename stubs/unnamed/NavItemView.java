// Stand-in for Material's NavigationMenuItemView (renamed).
package unnamed;

public interface NavItemView {
    MenuEntry getItemData();
}
