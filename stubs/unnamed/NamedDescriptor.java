// Stand-in for kotlinx-serialization's PrimitiveSerialDescriptor (renamed NamedDescriptor).
package unnamed;

public final class NamedDescriptor implements DescriptorSpec {
    public final String serialName;
    public final DescriptorKind kind;

    public NamedDescriptor(String serialName, DescriptorKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }
}
