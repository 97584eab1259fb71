// Stand-in for kotlin-metadata's NameResolver (renamed StringTable).
package unnamed;

import java.util.List;

public class StringTable {
    public List<String> strings;

    public String getString(int index) {
        return strings.get(index);
    }
}
