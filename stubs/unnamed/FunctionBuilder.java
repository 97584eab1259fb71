// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder (renamed FunctionBuilder).
package unnamed;

public interface FunctionBuilder {
}
