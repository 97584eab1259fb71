// Stand-in for kotlin-reflect's TypeParameterDescriptor.
package unnamed;

public class TypeParameterDescriptor {
}
