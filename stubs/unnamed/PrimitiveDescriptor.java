// Stand-in for kotlinx-serialization's PrimitiveSerialDescriptor (renamed PrimitiveDescriptor): only the members the code names.
package unnamed;

public final class PrimitiveDescriptor implements DescriptorSpec {
    public final String serialName;
    public final Object kind;

    public PrimitiveDescriptor(String serialName, Object kind) {
        this.serialName = serialName;
        this.kind = kind;
    }
}
