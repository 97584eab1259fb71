// Stand-in for kotlin-reflect's ArrayValue (renamed ArrayConstantBase): the element constants in values.
package unnamed;

import java.util.List;

public class ArrayConstantBase extends ConstValue {
    public final Object values;

    public ArrayConstantBase(List values) {
        super(values);
        this.values = values;
    }
}
