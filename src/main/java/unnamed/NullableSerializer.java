/*
 * Wraps another serializer so that null values can be written and read. Writing a value either
 * hands it to the delegate or emits a null marker, and reading checks the not-null mark before
 * asking the delegate to decode. Equality and hashing follow the delegate alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NullableSerializer implements Serializer {

    public final Serializer delegate;
    public final SerialDescriptor descriptor;

    public NullableSerializer(Serializer delegate) {
        // Throws NullPointerException on a null delegate before any field is set.
        delegate.getClass();
        this.delegate = delegate;
        // The descriptor is built once from the delegate's descriptor and returned on every
        // getDescriptor call.
        this.descriptor = new SerialDescriptor(this.delegate.getDescriptor());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (value != null) {
            encoder.encodeSerializableValue(this.delegate, value);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // A false mark yields null without touching the delegate.
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.delegate) : null;
    }

    @Override
    public final DescriptorSpec getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires the exact same class, so subclasses never compare equal.
        return this == other
                || other != null
                && NullableSerializer.class == other.getClass()
                && Intrinsics.areEqual(this.delegate, ((NullableSerializer) other).delegate);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the delegate.
        return delegate.hashCode();
    }
}
