// Stand-in for kotlin-reflect's reflect Java class (renamed).
package unnamed;

public class JavaClassRef {
    public final Class type;

    public JavaClassRef(Class type) {
        this.type = type;
    }

    public QualifiedName getQualifiedName() {
        return new QualifiedName(type.getName());
    }

    public String getSimpleName() {
        return type.getSimpleName();
    }
}
