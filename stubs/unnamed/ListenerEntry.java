// Stand-in for media3's ListenerSet.ListenerHolder (renamed ListenerEntry): a listener with its pending event flags.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ListenerEntry {
    public Object listener;
    public final Set<Integer> flags = new HashSet<>();
    public boolean pending;
    public boolean released;
}
