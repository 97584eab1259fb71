// Stand-in for Kotlin's Sequence.toList (renamed SequenceHelpers).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    public static List toList(Iterable sequence) {
        List result = new ArrayList();
        for (Object item : sequence) {
            result.add(item);
        }
        return result;
    }
}
