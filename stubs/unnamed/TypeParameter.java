// Stand-in for Kotlin reflection's TypeParameterDescriptor (renamed TypeParameter).
package unnamed;

public interface TypeParameter {
}
