// Stand-in for an iterable source of the renamed library (renamed IterableSource).
package unnamed;

import java.util.Iterator;

public interface IterableSource {
    Iterator iterator();
}
