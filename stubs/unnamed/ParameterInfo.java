// Stand-in for kotlin-reflect's ValueParameterDescriptor (renamed ParameterInfo).
package unnamed;

public class ParameterInfo extends VariableInfo {
    public final Identifier name;

    public ParameterInfo(Identifier name) {
        this.name = name;
    }

    public Identifier getName() {
        return name;
    }
}
