// Stand-in for the library interface that the merged CollaboratorState bin implements (it declares no member that the build calls).
package unnamed;

/**
 * CollaboratorState implements no method of it, so members added for other users (the
 * kotlinx-serialization serializers that take a Decoder) have to be default methods.
 */
public interface Decoder {
    /** False when a null mark comes next. */
    default boolean decodeNotNullMark() {
        throw new UnsupportedOperationException();
    }

    /** The next string value, as the keyed serializers read it. */
    default String decodeKey() {
        throw new UnsupportedOperationException();
    }

    default String decodeString() {
        throw new UnsupportedOperationException();
    }

    default CompositeReader beginStructure(DescriptorSpec descriptor) {
        throw new UnsupportedOperationException();
    }

    default Object decodeSerializableValue(Serializer serializer) {
        return serializer.deserialize(this);
    }
}
