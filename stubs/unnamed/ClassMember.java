// Stand-in for a renamed library value that ConfigBuilder takes (ClassMember).
package unnamed;

public class ClassMember {
    /** kotlin-reflect's KotlinType.unwrap() under the same renamed name. */
    public Type getType() {
        // Always throws here, unlike kotlin-reflect's unwrap, which returns a type.
        throw new UnsupportedOperationException();
    }
}
