// Stand-in for kotlin-reflect's Float/Double/Boolean constant values (renamed PrimitiveConstant).
package unnamed;

public class PrimitiveConstant extends ConstValue {
    public PrimitiveConstant(Object value) {
        super(value);
    }
}
