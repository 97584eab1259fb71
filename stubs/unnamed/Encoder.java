// Stand-in for kotlinx-serialization's Encoder (renamed Encoder).
package unnamed;

public interface Encoder {
    void encodeSerializableValue(Serializer serializer, Object value);

    void encodeNull();

    void encodeString(String value);
}
