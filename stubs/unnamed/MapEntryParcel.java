// Stand-in for Play services' renamed field-map entry (a key and its field): only the members the code names.
package unnamed;

public final class MapEntryParcel {
    public final EntryValue value;
    public final String key;

    public MapEntryParcel(EntryValue value, String key) {
        this.value = value;
        this.key = key;
    }
}
