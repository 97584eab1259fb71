// Stand-in for the shared default serializer module (renamed Serializers).
package unnamed;

public final class Serializers extends SerializerFactory {
    public static final Serializers INSTANCE = new Serializers();
}
