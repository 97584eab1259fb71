// Stand-in for kotlin-reflect's TypedArrayValue (renamed TypedArrayConstant).
package unnamed;

import java.util.List;

public class TypedArrayConstant extends ArrayConstantBase {
    public final TypeRef type;

    public TypedArrayConstant(List values, TypeRef type) {
        super(values);
        this.type = type;
    }
}
