/*
 * Returns the shared TypeSerializer.INSTANCE on each call rather than building a new serializer.
 */
package unnamed;

public final class SerializerProvider {
    public final Serializer serializer() {
        return TypeSerializer.INSTANCE;
    }
}
