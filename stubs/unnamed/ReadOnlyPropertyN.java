// Stand-in for kotlin-reflect's property implementation (ReadOnlyPropertyN).
package unnamed;

public class ReadOnlyPropertyN {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public ReadOnlyPropertyN(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
