/*
 * Base for entries bound to a slot of an EntryTable; item keeps the Timer found there at
 * construction, and subclasses supply the priority and the grouping rule.
 */
package unnamed;

public abstract class TrackedEntry {
    public final int index;
    public final EntryTable table;
    public final int slot;
    public final Timer item;

    public TrackedEntry(int index, EntryTable table, int slot) {
        this.index = index;
        this.table = table;
        this.slot = slot;
        item = table.entries[slot];
    }

    public abstract int getPriority();

    public abstract boolean isSameGroup(TrackedEntry entry);
}
