// Stand-in for AppCompat's Toolbar expanded-action-view presenter (renamed).
package unnamed;

public class ExpandedViewPresenter {
    public MenuEntry expandedItem;
}
