// Stand-in for Material's navigation menu (renamed).
package unnamed;

public class NavMenuHolder {
    public Builder builder = new Builder();

    /** The menu builder that runs item actions. */
    public static class Builder {
        public boolean performItemAction(MenuEntry item, NavPresenter presenter, int flags) {
            return false;
        }
    }
}
