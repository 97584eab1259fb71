// Stand-in for the renamed serializer module type that ValueSource hands out.
package unnamed;

public class SerializerFactory {
    public static final Companion Companion = new Companion();

    /** The companion, read only as a class-load check. */
    public static final class Companion {
    }
}
