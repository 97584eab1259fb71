// Stand-in for kotlinx-serialization's SerialDescriptorForNullable (renamed SerialDescriptor).
package unnamed;

public final class SerialDescriptor implements DescriptorSpec {
    public final DescriptorSpec original;

    public SerialDescriptor(DescriptorSpec original) {
        this.original = original;
    }
}
