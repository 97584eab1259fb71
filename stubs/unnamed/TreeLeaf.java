// Stand-in for kotlinx-serialization's JsonLiteral (renamed TreeLeaf): a string value.
package unnamed;

public final class TreeLeaf extends TreeNode {
    public final String content;

    public TreeLeaf(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Gives the text unquoted, unlike kotlinx-serialization, which quotes string literals.
        return content;
    }
}
