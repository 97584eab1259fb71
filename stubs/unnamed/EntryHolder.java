// Stand-in for a renamed library base class holding an entry and its key: only the members the code names.
package unnamed;

public abstract class EntryHolder {
    public final Entry entry;
    public final EntryKey key;

    public EntryHolder(Entry entry, EntryKey key) {
        this.entry = entry;
        this.key = key;
    }
}
