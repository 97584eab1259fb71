/*
 * Routes navigation bar and rail selections to MainActivity, which swaps the fragment it shows by
 * the selected item's id.
 */
package unnamed;

import android.view.MenuItem;

import com.cyvavex.player.MainActivity;
import com.google.android.material.navigation.NavigationBarView;

/** Bottom bar and side rail item listener; kind 8 swaps the main screen's tab. */
public final class NavItemListener implements NavigationBarView.OnItemSelectedListener {
    public final Object target;
    public final int kind;

    public NavItemListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (kind) {
            case 8:
            // Every kind, 8 or any other, takes this path; returning true lets the bar mark the
            // tapped item as selected.
            default:
                ((MainActivity) target).showFragment(item.getItemId());
                return true;
        }
    }
}
