// Stand-in for kotlin-reflect's KClassValue (renamed ClassLiteralConstant).
package unnamed;

public class ClassLiteralConstant extends ConstValue {
    public final int arrayDimension;

    public ClassLiteralConstant(ClassRef classRef, int arrayDimension) {
        super(classRef);
        this.arrayDimension = arrayDimension;
    }
}
