// Stand-in for AppCompat's MenuItemImpl (renamed).
package unnamed;

public class MenuEntry {
    public boolean checkable;
    public boolean checked;

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Always false, unlike MenuItemImpl, which can collapse an expanded action view.
     */
    public boolean collapseActionView() {
        return false;
    }
}
