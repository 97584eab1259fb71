// Stand-in for kotlin-reflect's FqName (renamed).
package unnamed;

public class QualifiedName {
    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public QualifiedName getParent() {
        int dot = name.lastIndexOf('.');
        // Unlike FqName, whose parent() throws for the root, the root's parent here is the root.
        return new QualifiedName(dot < 0 ? "" : name.substring(0, dot));
    }
}
