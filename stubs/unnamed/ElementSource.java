// Stand-in for Kotlin's Sequence (renamed ElementSource).
package unnamed;

import java.util.Iterator;

public interface ElementSource {
    Iterator iterator();
}
