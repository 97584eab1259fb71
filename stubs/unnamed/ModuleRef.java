// Stand-in for kotlin-reflect's ModuleDescriptor with its built-ins (renamed ModuleRef).
package unnamed;

public class ModuleRef {
    public SimpleTypeRef anyType;

    public ModuleRef builtIns() {
        return this;
    }

    public SimpleTypeRef anyType() {
        return anyType;
    }

    /** The element type of an array type, or null when the type is no array. */
    public TypeRef arrayElementType(TypeRef arrayType) {
        return null;
    }
}
