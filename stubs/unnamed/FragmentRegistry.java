// Stand-in for FragmentManager's pending launches and fragment store (renamed).
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;

public class FragmentRegistry {
    public ArrayDeque<LaunchRecord> pendingLaunches = new ArrayDeque<>();
    public Store store = new Store();

    /** Whether messages of the level are logged; only warnings and errors are. */
    public static boolean isLoggable(int level) {
        return level >= android.util.Log.WARN;
    }

    /** Active fragments by their who id. */
    public static class Store {
        public final HashMap<String, FragmentItem> byWho = new HashMap<>();

        public FragmentItem findByWho(String who) {
            return byWho.get(who);
        }
    }
}
