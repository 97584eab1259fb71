// Stand-in for android.util.Property subclasses of AndroidX transition (renamed ViewProperty).
package unnamed;

public class ViewProperty {
    public final Class type;
    public final String name;
    public final int kind;

    public ViewProperty(Class type, String name, int kind) {
        this.type = type;
        this.name = name;
        this.kind = kind;
    }
}
