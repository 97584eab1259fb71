/*
 * Holds a mutable item list and reports as its type one TypeKey, created once for this class.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedItemList implements TypedElement {
    public static final TypeKey Companion = new TypeKey(ClassLookup.factory.classFor(TypedItemList.class));
    public final ArrayList items = new ArrayList();

    @Override
    public TypeKey getType() {
        return Companion;
    }
}
