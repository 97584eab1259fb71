// Stand-in for kotlin-reflect's DeclarationDescriptor (renamed).
package unnamed;

public interface Descriptor {
    Descriptor getOriginal();
}
