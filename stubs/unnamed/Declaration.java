// Stand-in for kotlin-reflect's DeclarationDescriptor as the member ordering sees it (renamed Declaration).
package unnamed;

public interface Declaration {
    Identifier getName();
}
