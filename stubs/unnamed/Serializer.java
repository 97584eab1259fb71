// Stand-in for kotlinx-serialization's KSerializer (renamed Serializer).
package unnamed;

/**
 * The renamed serializers name its members in two forms (Encoder/Decoder and
 * ValueEncoder/ValueDecoder; getDescriptor and descriptor), so each is a default method that a
 * serializer overrides in the form it uses.
 */
public interface Serializer {
    default void serialize(Encoder encoder, Object value) {
        throw new UnsupportedOperationException();
    }

    default void serialize(ValueEncoder encoder, Object value) {
        throw new UnsupportedOperationException();
    }

    default Object deserialize(Decoder decoder) {
        throw new UnsupportedOperationException();
    }

    default Object deserialize(ValueDecoder decoder) {
        throw new UnsupportedOperationException();
    }

    default DescriptorSpec getDescriptor() {
        return descriptor();
    }

    default DescriptorSpec descriptor() {
        throw new UnsupportedOperationException();
    }
}
