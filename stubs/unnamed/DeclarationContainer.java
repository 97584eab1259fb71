// Stand-in for kotlin-reflect's DeclarationContainer.
package unnamed;

public class DeclarationContainer {
}
