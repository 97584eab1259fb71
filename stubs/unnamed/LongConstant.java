// Stand-in for kotlin-reflect's LongValue (renamed LongConstant).
package unnamed;

public class LongConstant extends ConstValue {
    public LongConstant(long value) {
        super(value);
    }
}
