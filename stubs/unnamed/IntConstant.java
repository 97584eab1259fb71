// Stand-in for kotlin-reflect's IntValue (renamed IntConstant).
package unnamed;

public class IntConstant extends ConstValue {
    public IntConstant(int value) {
        super(value);
    }
}
