/*
 * Implements the ProtobufSpec annotation interface in code, holding a tag and always reporting the
 * default integer encoding. equals accepts any ProtobufSpec with the same tag and encoding, not
 * only this class, so it can match other implementations of the annotation. hashCode and toString
 * are built from the same two members.
 */
package unnamed;

public final class ProtobufTagAnnotation implements ProtobufSpec {

    public final int tag;

    public ProtobufTagAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufSpec.class;
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ProtobufSpec)) {
            return false;
        } else {
            final ProtobufSpec protobuf = (ProtobufSpec) obj;
            if (this.tag == protobuf.tag()
                    && IntEncoding.DEFAULT.equals(protobuf.intEncoding())) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each member's value is combined with a fixed constant by XOR and the two results are
        // added. Equal instances therefore hash equally, since both terms depend only on the tag
        // and the fixed encoding.
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }
}
