/*
 * Hands out the single shared serializer instance whenever it is asked.
 */
package unnamed;

public final class SerializerProvider2 {

    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
