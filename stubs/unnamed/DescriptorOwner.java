// Stand-in for kotlin-reflect's ClassifierDescriptor that owns type arguments (renamed DescriptorOwner).
package unnamed;

public interface DescriptorOwner {
}
