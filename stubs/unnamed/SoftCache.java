// Stand-in for Ion's soft-reference bitmap table (renamed SoftCache).
package unnamed;

import java.util.Hashtable;

public class SoftCache {
    public final Hashtable table = new Hashtable();
}
