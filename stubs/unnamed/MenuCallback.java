// Stand-in for AppCompat's MenuBuilder.Callback / MenuPresenter.Callback as the merged classes call it.
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    default void dispatchMenuChange(MenuModel menu) {
    }

    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChange(MenuModel menu) {
    }

    default void onMenuChanged(MediaEvent menu) {
    }

    default boolean onMenuItemSelected(MediaEvent menu, MenuItem item) {
        return false;
    }
}
