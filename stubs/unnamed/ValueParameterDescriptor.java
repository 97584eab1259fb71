// Stand-in for kotlin-reflect's ValueParameterDescriptor.
package unnamed;

public class ValueParameterDescriptor {
    /** The parameter's type. */
    public TypeRef type;
}
