// Stand-in for kotlin-reflect's ByteValue (renamed ByteConstant).
package unnamed;

public class ByteConstant extends ConstValue {
    public ByteConstant(byte value) {
        super(value);
    }
}
