/*
 * Wraps a list of items; EMPTY is one shared instance backed by EmptyItems.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ValueList {
    public static final ValueList EMPTY = new ValueList(EmptyItems.INSTANCE);
    public final List items;

    public ValueList(List list) {
        this.items = list;
    }
}
