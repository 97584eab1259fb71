// Stand-in for kotlin-reflect's property implementation (MutableProperty2).
package unnamed;

public class MutableProperty2 {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public MutableProperty2(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
