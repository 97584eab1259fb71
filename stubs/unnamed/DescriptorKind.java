// Stand-in for kotlinx-serialization's PrimitiveKind (renamed DescriptorKind).
package unnamed;

public enum DescriptorKind {
    BYTE
}
