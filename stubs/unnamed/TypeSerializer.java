// Stand-in for a kotlinx-serialization generated serializer singleton (renamed TypeSerializer).
package unnamed;

public final class TypeSerializer implements Serializer {
    public static final TypeSerializer INSTANCE = new TypeSerializer();

    private TypeSerializer() {
    }
}
