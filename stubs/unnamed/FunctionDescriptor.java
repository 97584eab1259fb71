// Stand-in for kotlin-reflect's FunctionDescriptor.
package unnamed;

public class FunctionDescriptor {
}
