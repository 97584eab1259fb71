// Stand-in for kotlin-reflect's ValueDescriptor (renamed VariableInfo).
package unnamed;

public class VariableInfo {
    public TypeRef type;

    public TypeRef getType() {
        return type;
    }
}
