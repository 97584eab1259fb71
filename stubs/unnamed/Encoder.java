// Stand-in for kotlinx-serialization's Encoder (renamed Encoder).
package unnamed;

public interface Encoder {
    void encodeSerializableValue(Serializer serializer, Object value);

    void encodeNull();

    void encodeString(String value);

    /** The string format that ktor's serialization converter writes values with. */
    default TreeFormat getClient() {
        throw new UnsupportedOperationException();
    }

    default CompositeWriter beginStructure(DescriptorSpec descriptor) {
        throw new UnsupportedOperationException();
    }
}
