/*
 * A base whose subclasses must supply a version. The fallback defaults to null, and the serializer
 * defaults to the shared Serializers.INSTANCE.
 */
package unnamed;

public abstract class ValueSource {
    public Target getFallback() {
        return null;
    }

    public SerializerFactory getSerializer() {
        SerializerFactory.Companion.getClass();
        return Serializers.INSTANCE;
    }

    public abstract Long getVersion();
}
