// Stand-in for kotlin-reflect's property implementation (MutableProperty0).
package unnamed;

public class MutableProperty0 {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public MutableProperty0(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
