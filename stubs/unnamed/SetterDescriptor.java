// Stand-in for kotlin-reflect's SetterDescriptor.
package unnamed;

public class SetterDescriptor extends FunctionDescriptor {
}
