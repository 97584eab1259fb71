/*
 * Serializer for WeakPasswordResponse, which has one element, reasons, at index 0. A static block
 * creates the single INSTANCE and a class descriptor named after the supabase GoTrue WeakPassword
 * error response. deserialize reads elements until the decoder signals the end, and serialize
 * writes reasons on every call. Both take the list serializer from
 * WeakPasswordResponse.lazySerializers[0].
 */
package unnamed;

import java.util.List;

public final class WeakPasswordSerializer implements StructSerializer {

    public static final WeakPasswordSerializer INSTANCE;
    private static final DescriptorSpec descriptor;

    static {
        WeakPasswordSerializer weakPasswordSerializer = new WeakPasswordSerializer();
        INSTANCE = weakPasswordSerializer;
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("io.github.jan.supabase.auth.GoTrueErrorResponse.WeakPassword", weakPasswordSerializer, 1);
        builder.addElement("reasons", false);
        descriptor = builder;
    }

    @Override // unnamed.StructSerializer
    public final Serializer[] childSerializers() {
        // Resolved through the same lazy holder that deserialize and serialize use, so all three
        // work with one list serializer.
        return new Serializer[]{(Serializer) WeakPasswordResponse.lazySerializers[0].getValue()};
    }

    @Override // unnamed.StructSerializer
    public final Object deserialize(Decoder decoder) {
        DescriptorSpec serialDescriptor = getDescriptor();
        CompositeReader reader = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = WeakPasswordResponse.lazySerializers;
        boolean reading = true;
        // seenMask records whether reasons was read; if it never appears, the mask stays 0 and
        // reasons stays null when both are passed to the response constructor.
        int seenMask = 0;
        List reasons = null;
        // Read elements until the decoder reports the end of the structure (-1)
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current reasons is passed in as the previous value, so if index 0 appears a
                // second time the decoder receives the list read the first time.
                reasons = (List) reader.decodeSerializableElement(serialDescriptor, 0, (Serializer) lazySerializers[0].getValue(), reasons);
                seenMask = 1;
            } else {
                // Any index other than 0 or -1 aborts decoding with UnknownFieldError, and
                // endStructure is then never reached.
                throw new UnknownFieldError(index);
            }
        }
        // Closes the structure opened by beginStructure, only after the loop has seen the end
        // marker.
        reader.endStructure(serialDescriptor);
        return new WeakPasswordResponse(seenMask, reasons);
    }

    @Override // unnamed.StructSerializer
    public final DescriptorSpec getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.StructSerializer
    public final void serialize(Encoder encoder, Object obj) {
        WeakPasswordResponse value = (WeakPasswordResponse) obj;
        DescriptorSpec serialDescriptor = getDescriptor();
        CompositeWriter writer = encoder.beginStructure(serialDescriptor);
        writer.encodeSerializableElement(serialDescriptor, 0, (Serializer) WeakPasswordResponse.lazySerializers[0].getValue(), value.reasons);
        writer.endStructure(serialDescriptor);
    }
}
