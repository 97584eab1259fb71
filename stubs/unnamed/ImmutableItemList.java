// Stand-in for Play Billing's internal immutable list (renamed ImmutableItemList).
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ImmutableItemList extends AbstractList<Object> {
    public final List<Object> items;

    public ImmutableItemList(Collection<?> items) {
        this.items = new ArrayList<Object>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
