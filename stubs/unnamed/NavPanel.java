// Stand-in for Material's NavigationMenuPresenter (renamed).
package unnamed;

public class NavPanel {
    public NavMenuHolder menu = new NavMenuHolder();
    public NavPresenter presenter;
    public MenuEntry checkedItem;

    public void setCheckedItem(MenuEntry item) {
        // Only stores the item; Material's presenter also passes it to its menu adapter.
        checkedItem = item;
    }
}
