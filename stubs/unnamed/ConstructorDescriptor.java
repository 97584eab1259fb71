// Stand-in for kotlin-reflect's ConstructorDescriptor.
package unnamed;

public class ConstructorDescriptor extends FunctionDescriptor {
}
