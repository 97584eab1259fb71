// Stand-in for kotlin-reflect's ClassId (renamed ClassRef).
package unnamed;

public class ClassRef {
    public final String name;

    public ClassRef(String name) {
        this.name = name;
    }
}
