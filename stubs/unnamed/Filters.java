// Stand-in for the static forms of Filter's default methods (renamed Filters).
package unnamed;

import java.util.ArrayList;

public final class Filters {
    private Filters() {
    }

    public static boolean matches(Filter filter, ClassMetadata metadata) {
        return filter.matches(metadata);
    }

    public static void collectInto(Filter filter, ClassMetadata metadata, ArrayList accumulator) {
        filter.collectInto(metadata, accumulator);
    }
}
