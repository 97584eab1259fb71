// Stand-in for kotlin-reflect's Java-to-Kotlin class mapper (renamed).
package unnamed;

public class ClassMapper {
    public ClassDescriptor map(ClassDescriptor descriptor) {
        return null;
    }
}
