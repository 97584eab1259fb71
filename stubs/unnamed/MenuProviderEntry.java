// Stand-in for an entry of AndroidX MenuHostHelper's providers.
package unnamed;

import android.view.MenuItem;

public class MenuProviderEntry {
    public Provider provider;
    public Manager manager;

    /** The owner asked to prepare its options menu. */
    public interface Manager {
        void prepareOptionsMenu();
    }

    /** A menu provider that may handle a selected item. */
    public interface Provider {
        boolean onItemSelected(MenuItem item);
    }
}
