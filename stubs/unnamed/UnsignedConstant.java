// Stand-in for kotlin-reflect's unsigned constant values (renamed UnsignedConstant).
package unnamed;

public class UnsignedConstant extends ConstValue {
    public UnsignedConstant(Object value) {
        super(value);
    }
}
