// Stand-in for Kotlin's ReversedListReadOnly (renamed ReversedList): a reversed view whose positions map onto delegate.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class ReversedList extends AbstractList {
    public List delegate;
}
