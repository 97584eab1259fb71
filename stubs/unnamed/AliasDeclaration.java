// Stand-in for kotlin-reflect's TypeAliasDescriptor (renamed AliasDeclaration).
package unnamed;

public interface AliasDeclaration extends Declaration {
}
