// Stand-in for kotlin-reflect's PropertyDescriptor (renamed PropertyDeclaration).
package unnamed;

public interface PropertyDeclaration extends Declaration {
    Object getReceiver();

    default DeclarationContainer getContainer() {
        // Always throws; kotlin-reflect descriptors return their container.
        throw new UnsupportedOperationException();
    }

    default Object getVisibility() {
        throw new UnsupportedOperationException();
    }
}
