/*
 * Encoder registered alongside a clientMetrics field key. It null-checks the target and then
 * always fails with ClassCastException.
 */
package unnamed;

public final class NoOpEncoder implements FieldEncoder {

    public static final NoOpEncoder INSTANCE = new NoOpEncoder();

    static {
        FieldKey.of("clientMetrics");
    }

    @Override
    public final void encode(Object intent, Object obj) {
        intent.getClass();
        throw new ClassCastException();
    }
}
