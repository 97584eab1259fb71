// Stand-in for a kotlinx-serialization generated serializer singleton (renamed SerializerHolder).
package unnamed;

public final class SerializerHolder implements Serializer {
    public static final SerializerHolder INSTANCE = new SerializerHolder();

    private SerializerHolder() {
    }
}
