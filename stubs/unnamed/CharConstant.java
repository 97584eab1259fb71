// Stand-in for kotlin-reflect's CharValue (renamed CharConstant).
package unnamed;

public class CharConstant extends ConstValue {
    public CharConstant(Character value) {
        super(value);
    }
}
