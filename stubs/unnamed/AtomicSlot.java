// Stand-in for a renamed atomic reference.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicSlot extends AtomicReference<Object> {
    public AtomicSlot(Object initial) {
        super(initial);
    }
}
