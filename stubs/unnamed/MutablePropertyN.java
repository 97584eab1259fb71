// Stand-in for kotlin-reflect's property implementation (MutablePropertyN).
package unnamed;

public class MutablePropertyN {
    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public MutablePropertyN(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
