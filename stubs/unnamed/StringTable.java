// Stand-in for kotlin-metadata's NameResolver (renamed StringTable).
package unnamed;

import java.util.List;

public class StringTable {
    public final List<String> strings;

    public StringTable(List<String> strings) {
        this.strings = strings;
    }

    public String getString(int index) {
        return strings.get(index);
    }
}
