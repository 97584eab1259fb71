// Stand-in for a kotlinx-serialization generated serializer singleton (renamed SerializerImpl).
package unnamed;

public final class SerializerImpl implements Serializer {
    public static final SerializerImpl INSTANCE = new SerializerImpl();

    private SerializerImpl() {
    }
}
