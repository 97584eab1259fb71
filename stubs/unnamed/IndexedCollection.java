// Stand-in for Kotlin's AbstractList as EmptyList extends it (renamed IndexedCollection).
package unnamed;

import java.util.AbstractList;

public abstract class IndexedCollection extends AbstractList {
    public abstract void addAt(int index, ListItem element);
}
