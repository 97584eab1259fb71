/*
 * Converts char arrays to and from element-wise encoding through the primitive-array coder base.
 * Decoding turns an array into a growable CharArrayBuilder and appends each char read from the
 * reader; encoding writes the first size chars to the writer. A shared INSTANCE is built on
 * CharSerializer.INSTANCE.
 */
package unnamed;

public final class CharArrayCoder extends PrimitiveArrayCoder {
    public static final CharArrayCoder INSTANCE;

    static {
        INSTANCE = new CharArrayCoder(CharSerializer.INSTANCE);
    }

    public CharArrayCoder(Serializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override  // PrimitiveArrayCoder
    public final Object newEmpty() {
        return new char[0];
    }

    @Override  // PrimitiveArrayCoder
    public final int sizeOf(Object array) {
        char[] chars = (char[]) array;
        // Calling getClass() on the cast array acts as a null check, so a null array throws
        // NullPointerException before its length is read.
        chars.getClass();
        return chars.length;
    }

    @Override  // PrimitiveArrayCoder
    public final Object toBuilder(Object array) {
        char[] chars = (char[]) array;
        chars.getClass();
        CharArrayBuilder builder = new CharArrayBuilder();
        // The builder takes over the given array as its buffer, with position at its end, so later
        // appended chars follow the existing ones.
        builder.buffer = chars;
        builder.position = chars.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override  // PrimitiveArrayCoder
    public final void writeElement(CompositeReader reader, int index, Object builder) {
        CharArrayBuilder charBuilder = (CharArrayBuilder) builder;
        charBuilder.getClass();
        char c = reader.decodeCharElement(this.descriptor, index);
        // Space must be ensured before the write; the post-increment then moves position past the
        // new char.
        PrimitiveBuilder.ensureSpace(charBuilder);
        charBuilder.buffer[charBuilder.position++] = c;
    }

    @Override  // PrimitiveArrayCoder
    public final void writeElements(CompositeWriter writer, Object content, int size) {
        char[] chars = (char[]) content;
        writer.getClass();
        chars.getClass();
        // Only indices 0..size-1 are written, so a size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; ++index) {
            writer.encodeCharElement(this.descriptor, index, chars[index]);
        }
    }
}
