// Stand-in for kotlin-reflect's ShortValue (renamed ShortConstant).
package unnamed;

public class ShortConstant extends ConstValue {
    public ShortConstant(short value) {
        super(value);
    }
}
