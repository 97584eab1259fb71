// Stand-in for a kotlin-metadata class filter (renamed Filter).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface Filter {
    boolean matches(ClassMetadata metadata);

    void collectInto(ClassMetadata metadata, ArrayList accumulator);

    Collection gather(ClassMetadata metadata, Transform transform);
}
