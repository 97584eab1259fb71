// Stand-in for Play services' Objects.equal (renamed LabelUtils).
package unnamed;

public final class LabelUtils {
    /** kotlin-reflect's default getter of a property that declares none. */
    public static Object createDefaultGetter(PropertyDescriptor property, Object annotations) {
        return new GetterDescriptor();
    }

    private LabelUtils() {
    }

    /** A renderer option as "description: value". */
    public static String format(LabelFormatter option, FormatContext context) {
        return option.getDescription();
    }

    /** kotlinx.coroutines' emitAll of a channel into a collector under the same renamed holder. */
    public static Object runFlow(Object collector, Object channel, boolean consume, Continuation2 continuation) {
        // Always throws; kotlinx.coroutines emits the channel's elements.
        throw new UnsupportedOperationException();
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
