// Stand-in for kotlinx-serialization's PrimitiveArraySerializer (renamed PrimitiveArrayCoder): only the members the code names.
package unnamed;

public abstract class PrimitiveArrayCoder {
    /** The descriptor of the array. */
    public DescriptorSpec descriptor;

    public PrimitiveArrayCoder(Serializer primitiveSerializer) {
    }

    public abstract Object newEmpty();

    public abstract int sizeOf(Object array);

    public abstract Object toBuilder(Object array);

    public abstract void writeElement(CompositeReader reader, int index, Object builder);

    public abstract void writeElements(CompositeWriter writer, Object content, int size);
}
