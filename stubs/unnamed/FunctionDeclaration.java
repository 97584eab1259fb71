// Stand-in for kotlin-reflect's FunctionDescriptor (renamed FunctionDeclaration).
package unnamed;

public interface FunctionDeclaration extends Declaration {
    Object getReceiver();
}
