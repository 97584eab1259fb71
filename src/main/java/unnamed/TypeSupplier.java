/*
 * Supplier that hands back the Type it was given.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeSupplier implements Supplier {
    public final int mode;
    public final Type type;

    public TypeSupplier(Type type, int mode) {
        this.mode = mode;
        this.type = type;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        // Every branch returns the same stored type, so mode has no effect on the result.
        switch (mode) {
            case 0:
                return type;
            case 1:
                return type;
            case 2:
                return type;
            default:
                return type;
        }
    }
}
