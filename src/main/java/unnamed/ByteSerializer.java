/*
 * Serializes single bytes: reading takes one byte from the decoder, writing narrows any Number to
 * a byte, and both share one static descriptor.
 */
package unnamed;

public final class ByteSerializer implements Serializer {
    public static final NamedDescriptor descriptor = new NamedDescriptor("kotlin.Byte", DescriptorKind.BYTE);
    public static final ByteSerializer INSTANCE = new ByteSerializer();

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readByte();
    }

    @Override
    public final DescriptorSpec getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Narrowing keeps only the low eight bits, so an Integer 300 is written as 44.
        encoder.writeByte(((Number) obj).byteValue());
    }
}
