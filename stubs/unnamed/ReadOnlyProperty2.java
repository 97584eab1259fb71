// Stand-in for kotlin-reflect's property implementation (ReadOnlyProperty2).
package unnamed;

public class ReadOnlyProperty2 {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public ReadOnlyProperty2(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
