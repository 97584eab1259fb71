// Stand-in for the renamed suspend predicate that a catching flow collector tests values with (SuspendPredicate).
package unnamed;

import java.io.Serializable;

public interface SuspendPredicate extends Serializable {
}
