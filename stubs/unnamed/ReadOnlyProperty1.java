// Stand-in for kotlin-reflect's property implementation (ReadOnlyProperty1).
package unnamed;

public class ReadOnlyProperty1 {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public ReadOnlyProperty1(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
