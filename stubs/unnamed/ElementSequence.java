// Stand-in for Kotlin's Sequence (renamed ElementSequence).
package unnamed;

import java.util.Iterator;

public interface ElementSequence {
    Iterator iterator();
}
