// Stand-in for Guava's ImmutableList.Builder (renamed ImmutableListBuilder).
package unnamed;

import java.util.ArrayList;

public class ImmutableListBuilder {
    public final ArrayList<Object> contents;

    public ImmutableListBuilder(int capacity) {
        this.contents = new ArrayList<>(capacity);
    }
}
