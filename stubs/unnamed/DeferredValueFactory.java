// Stand-in for a renamed library initializer chosen by kind: only the members the code names.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValueFactory implements Function0 {
    public final Object owner;
    public final int kind;

    public DeferredValueFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
