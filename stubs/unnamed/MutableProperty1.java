// Stand-in for kotlin-reflect's property implementation (MutableProperty1).
package unnamed;

public class MutableProperty1 {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public MutableProperty1(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
