// Stand-in for kotlin-reflect's StringValue (renamed StringConstant).
package unnamed;

public class StringConstant extends ConstValue {
    public StringConstant(String value) {
        super(value);
    }
}
