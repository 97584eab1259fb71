// Stand-in for kotlin-reflect's CallableMemberDescriptor (renamed DeclarationNode).
package unnamed;

public interface DeclarationNode {
}
