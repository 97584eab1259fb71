// Stand-in for kotlinx-serialization's ListLikeDescriptor (renamed ListDescriptorBase).
package unnamed;

public abstract class ListDescriptorBase implements ElementDescriptor {
    public final ElementDescriptor elementDescriptor;

    public ListDescriptorBase(ElementDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }
}
