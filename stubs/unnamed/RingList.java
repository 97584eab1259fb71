// Stand-in for Kotlin's ArrayDeque (renamed RingList): only the members the code names.
package unnamed;

import java.util.ArrayList;

public class RingList extends ArrayList {
    public int length() {
        return size();
    }
}
