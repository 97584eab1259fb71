// Stand-in for Guava's ImmutableList.Builder (renamed ImmutableListBuilder).
package unnamed;

import java.util.ArrayList;

public class ImmutableListBuilder {
    public final ArrayList<Object> contents;

    public ImmutableListBuilder(int capacity) {
        this.contents = new ArrayList<>(capacity);
    }

    public ImmutableListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException();
        }
        contents.add(element);
        return this;
    }

    public ItemList build() {
        Object[] array = contents.toArray();
        return ItemList.construct(array.length, array);
    }
}
