// Stand-in for the renamed Toolbar members (c0 menu host, e0 item-click listener).
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar {
    public final MenuHost c0 = new MenuHost();
    public ToolbarItemClickListener e0;
    public MenuView mMenuView = new MenuView();
    public MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public MenuModeListener mMenuBuilderCallback;
    public ExpandedViewPresenter i0;

    /** The toolbar's action menu view and its presenter. */
    public static class MenuView {
        public PlayerState mPresenter;
    }

    /** The menu host as the toolbar's menu-change callback reads it. */
    public static class MenuHostHelper {
        public final CopyOnWriteArrayList<MenuProviderEntry> mMenuProviders = new CopyOnWriteArrayList<>();
    }

    /** Holds the registered menu providers. */
    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> menuProviders = new CopyOnWriteArrayList<>();
    }
}
