// Stand-in for kotlin-reflect's StandardNames class ids: only the members the code names.
package unnamed;

public final class ClassIds {
    public static final ClassIdHolder CLONEABLE = new ClassIdHolder();

    private ClassIds() {
    }
}
