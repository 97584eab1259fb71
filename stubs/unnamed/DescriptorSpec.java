// Stand-in for kotlinx-serialization's SerialDescriptor (renamed DescriptorSpec).
package unnamed;

public interface DescriptorSpec {
}
