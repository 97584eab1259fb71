// Stand-in for kotlin-reflect's StringValue constant.
package unnamed;

public class StringValue extends ConstValue {
    public StringValue(String value) {
        super(value);
    }
}
