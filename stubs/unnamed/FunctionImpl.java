// Stand-in for kotlin-reflect's KFunctionImpl.
package unnamed;

public class FunctionImpl {
    public final DeclarationContainer container;
    public final FunctionDescriptor descriptor;

    public FunctionImpl(DeclarationContainer container, FunctionDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
