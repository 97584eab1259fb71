// Stand-in for kotlinx-serialization's CompositeEncoder (renamed CompositeWriter): only the members the code names.
package unnamed;

public interface CompositeWriter {
    void encodeCharElement(DescriptorSpec descriptor, int index, char value);

    default void encodeSerializableElement(DescriptorSpec descriptor, int index, Serializer serializer, Object value) {
        throw new UnsupportedOperationException();
    }

    default void endStructure(DescriptorSpec descriptor) {
        throw new UnsupportedOperationException();
    }
}
