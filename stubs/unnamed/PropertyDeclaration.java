// Stand-in for kotlin-reflect's PropertyDescriptor (renamed PropertyDeclaration).
package unnamed;

public interface PropertyDeclaration extends Declaration {
    Object getReceiver();
}
