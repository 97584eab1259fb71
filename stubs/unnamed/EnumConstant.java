// Stand-in for kotlin-reflect's EnumValue (renamed EnumConstant).
package unnamed;

public class EnumConstant extends ConstValue {
    public final Identifier entryName;

    public EnumConstant(ClassRef classRef, Identifier entryName) {
        super(classRef);
        this.entryName = entryName;
    }
}
