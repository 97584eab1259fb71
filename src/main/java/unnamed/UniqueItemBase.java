/*
 * Item container base that adds an insertion-ordered, duplicate-free set of pending entries.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class UniqueItemBase extends ItemContainer {
    public final LinkedHashSet pending = new LinkedHashSet();

    public UniqueItemBase() {
    }
}
