// Stand-in for kotlinx-serialization's CompositeDecoder (renamed CompositeReader): only the members the code names.
package unnamed;

public interface CompositeReader {
    char decodeCharElement(DescriptorSpec descriptor, int index);

    /** The index of the next element, -1 at the end. */
    default int decodeElementIndex(DescriptorSpec descriptor) {
        throw new UnsupportedOperationException();
    }

    default Object decodeSerializableElement(DescriptorSpec descriptor, int index, Serializer serializer, Object previous) {
        throw new UnsupportedOperationException();
    }

    default void endStructure(DescriptorSpec descriptor) {
        throw new UnsupportedOperationException();
    }
}
