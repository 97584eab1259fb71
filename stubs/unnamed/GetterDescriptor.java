// Stand-in for kotlin-reflect's GetterDescriptor.
package unnamed;

public class GetterDescriptor extends FunctionDescriptor {
}
