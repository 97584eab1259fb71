// Stand-in for kotlin-reflect's ValueParameterDescriptor (renamed ParameterInfo).
package unnamed;

public class ParameterInfo extends VariableInfo {
    public Identifier name;

    public Identifier getName() {
        return name;
    }
}
