// Stand-in for Kotlin's Reflection holder of the reflection factory, under a second renamed name.
package unnamed;

public final class Reflection {
    public static final ClassFactory factory = new ClassFactory();

    private Reflection() {
    }
}
