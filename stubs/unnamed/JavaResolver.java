// Stand-in for kotlin-reflect's Java class finder (renamed).
package unnamed;

public class JavaResolver {
    public ClassDescriptor findClass(String name, JavaClassRef ref) {
        return null;
    }
}
