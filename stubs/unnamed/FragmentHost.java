// Stand-in for the FragmentManager / LifecycleFragment members that the merged classes reach.
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;

public class FragmentHost {
    public final ArrayDeque<Object> pendingResults = new ArrayDeque<>();
    public final Store fragmentStore = new Store();

    public boolean executePendingActions(boolean force) {
        return false;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
    }

    /** Finds the host's fragments by their internal id. */
    public static class Store {
        public Fragment findFragmentByWho(String who) {
            // Always null here, where androidx returns the active fragment.
            return null;
        }
    }
}
