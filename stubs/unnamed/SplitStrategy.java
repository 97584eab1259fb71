// Stand-in for Guava's Splitter.Strategy (renamed SplitStrategy).
package unnamed;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator split(CallbackManager matcher, CharSequence sequence);
}
