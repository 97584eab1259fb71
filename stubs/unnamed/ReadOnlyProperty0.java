// Stand-in for kotlin-reflect's property implementation (ReadOnlyProperty0).
package unnamed;

public class ReadOnlyProperty0 {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public ReadOnlyProperty0(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
