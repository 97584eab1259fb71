// Stand-in for kotlin-reflect's ErrorValue (renamed ErrorConstant).
package unnamed;

public class ErrorConstant extends ConstValue {
    public ErrorConstant(String message) {
        super(message);
    }
}
