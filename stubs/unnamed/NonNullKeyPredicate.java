// Stand-in for Guava's key predicate of a filtered map view (renamed NonNullKeyPredicate): kind 0 tests an entry's key, kind 1 a key.
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

public final class NonNullKeyPredicate implements Predicate {
    public final int kind;

    public NonNullKeyPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return kind == 0 ? ((Map.Entry) item).getKey() != null : item != null;
    }
}
