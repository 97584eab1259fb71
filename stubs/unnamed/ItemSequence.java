// Stand-in for Kotlin's Sequence (renamed ItemSequence).
package unnamed;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();
}
