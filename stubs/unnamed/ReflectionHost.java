// Stand-in for Kotlin's Reflection holder of the reflection factory (renamed ReflectionHost).
package unnamed;

public final class ReflectionHost {
    public static final ClassFactory factory = new ClassFactory();

    private ReflectionHost() {
    }
}
