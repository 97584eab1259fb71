// Stand-in for kotlin-reflect's ConstructorDescriptor (renamed ConstructorDeclaration).
package unnamed;

public interface ConstructorDeclaration extends Declaration {
}
