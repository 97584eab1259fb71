/*
 * Holds a mutable item list and reports one shared TypeKey, built once from this class's reflected
 * class object.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollection implements Typed {

    public static final TypeKey TYPE =
            new TypeKey(ReflectionHost.factory.kotlinClass(ItemCollection.class));

    public final ArrayList items = new ArrayList(0);

    @Override
    public final TypeKey getType() {
        return TYPE;
    }

}
